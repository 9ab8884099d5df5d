/*
 * Second daily-card step: once the page becomes the visible one, it plays the looping tarot
 * animation. After two repeats it stops the loop and asks the activity for the result, which may
 * show an interstitial before the pager advances.
 */
package com.valreno.freetarot.ui.dailycard.steps

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.databinding.FragmentDailyCardStep02Binding
import com.valreno.freetarot.ui.dailycard.DailyCardActions

class DailyCardStep02Fragment : Fragment() {

    private var _binding: FragmentDailyCardStep02Binding? = null
    private val binding: FragmentDailyCardStep02Binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDailyCardStep02Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The pager calls this when this page becomes or stops being the current one, so the animation
     * starts only once the user reaches this step.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // If the view is not created yet, the binding getter throws NullPointerException and
            // the catch skips to the next step without the animation.
            try {
                // The counter is local, so it restarts at 0 each time the page becomes visible.
                // Trace: on the first repeat callback it goes from 0 to 1. On the second, counter
                // is 1, so looping is switched off and getResult runs.
                var counter = 0
                binding.TarotAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {
                        // Let the animation loop twice before moving on to the result
                        if (counter == 1) {
                            binding.TarotAnimation.loop(false)
                            (activity as DailyCardActions).getResult()
                        } else {
                            counter++
                        }
                    }

                })
                binding.TarotAnimation.playAnimation()
            } catch (e: NullPointerException) {
                (activity as DailyCardActions).nextStep()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Plays a looping loading animation when this step becomes visible to the user, and moves the
 * walkthrough forward through the host's nextStep after the animation has repeated a fixed number
 * of times. Visibility arrives through setUserVisibleHint rather than through a view lifecycle
 * callback, so the binding may not exist yet. That case surfaces as the NullPointerException
 * thrown by the binding getter.
 */
package com.valreno.freetarot.ui.walkthrough.steps

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.databinding.FragmentWalkthroughStep03Binding
import com.valreno.freetarot.ui.walkthrough.WalkthroughActions

class WalkthroughStep03Fragment : Fragment() {

    private var _binding: FragmentWalkthroughStep03Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWalkthroughStep03Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                // number of animation repeats seen so far; the step advances on the seventh
                var counter = 0
                // Each call with a visible hint registers a fresh listener that has its own
                // counter starting from zero.
                binding.LoadingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                        // Repeats one to six move counter from 0 to 6. The seventh repeat finds it
                        // at 6, turns looping off so the current pass plays out without further
                        // repeats, and advances the step.
                        if(counter == 6) {
                            binding.LoadingAnimation.loop(false)
                            (activity as WalkthroughActions).nextStep()
                        }else{
                            counter++
                        }
                    }
                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }
                })
                // Playback starts only after the listener is attached, so the first repeat is
                // counted.
                binding.LoadingAnimation.playAnimation()
            }catch (e: NullPointerException) {
                // no view to animate, skip straight to the next step
                (activity as WalkthroughActions).nextStep()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

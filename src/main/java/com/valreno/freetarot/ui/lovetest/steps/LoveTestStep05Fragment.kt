/*
 * Plays this step's animation when the fragment becomes visible to the user and moves the love
 * test on once the animation has repeated twice. The host activity must implement LoveTestActions,
 * because it is cast to that interface to advance. The binding lives only between onCreateView and
 * onDestroyView. If the hint arrives while no view exists, the binding access throws and the step
 * is skipped straight to the next one.
 */
package com.valreno.freetarot.ui.lovetest.steps

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.databinding.FragmentLoveTestStep05Binding
import com.valreno.freetarot.ui.lovetest.LoveTestActions

class LoveTestStep05Fragment : Fragment() {

    private var _binding: FragmentLoveTestStep05Binding? = null
    /**
     * The `!!` throws NullPointerException whenever no view exists, and setUserVisibleHint catches
     * exactly that case.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoveTestStep05Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                // Counts repeat callbacks: the first repeat raises it from 0 to 1, and the second
                // repeat finds 1 and advances.
                var counter = 0
                binding.LoveAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    // Moves on to the next step on the second repeat of the animation
                    override fun onAnimationRepeat(animation: Animator) {
                        if (counter == 1) {
                            // Looping is turned off before advancing so the animation stops
                            // cycling once the test has moved on.
                            binding.LoveAnimation.loop(false)
                            (activity as LoveTestActions).nextStep()
                        } else {
                            counter++
                        }
                    }
                })
                binding.LoveAnimation.playAnimation()
            } catch (e: NullPointerException) {
                (activity as LoveTestActions).nextStep()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; any later `binding` access throws until onCreateView runs
        // again.
        _binding = null
    }
}

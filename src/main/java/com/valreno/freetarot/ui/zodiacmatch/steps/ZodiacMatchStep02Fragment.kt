/*
 * Runs the waiting step of the flow, which starts only when the fragment is reported visible
 * through setUserVisibleHint. It then fills the loading text with both signs from the ZodiacMatch
 * singleton and today's date, and plays an animation. It counts the animation's repeats and, after
 * enough of them, stops the looping and asks the host, through ZodiacMatchActions, for the result.
 * If the view does not exist yet, the binding access throws a NullPointerException, and the host
 * is told to move straight to the next step.
 */
package com.valreno.freetarot.ui.zodiacmatch.steps

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.ZodiacMatch
import com.valreno.freetarot.databinding.FragmentZodiacMatchStep02Binding
import com.valreno.freetarot.ui.zodiacmatch.ZodiacMatchActions
import com.valreno.freetarot.util.DateUtil

class ZodiacMatchStep02Fragment : Fragment() {

    /*****************************************************
     * ATTRIBUTES AND CLASSES
     *****************************************************/

    private var _binding: FragmentZodiacMatchStep02Binding? = null
    private val binding get() = _binding!!

    /*****************************************************
     * LIFECYCLE METHODS
     *****************************************************/

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Init View Binding
        _binding = FragmentZodiacMatchStep02Binding.inflate(inflater, container, false)

        // Return view
        return binding.root
    }

    /**
     * This can be called before onCreateView, when _binding is still null. The binding getter then
     * throws, which the catch below turns into nextStep.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                binding.LoadingText.text = getString(R.string.zodiac_match_getting_result, ZodiacMatch.getInstance().yourSign, ZodiacMatch.getInstance().otherSign, DateUtil.getTodayDate(requireContext()))
                // The counter is captured by the listener below. Each visible call registers
                // another listener with its own fresh counter.
                var counter = 0
                binding.ZodiacAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        // The counter starts at 0 and is incremented on the first eight repeats.
                        // On the ninth repeat it equals 8, so looping is switched off and
                        // getResult is requested right then, without waiting for the animation to
                        // end.
                        if (counter == 8) {
                            binding.ZodiacAnimation.loop(false)
                            (activity as ZodiacMatchActions).getResult()
                        } else {
                            counter++
                        }
                    }

                    // The end, cancel and start callbacks do nothing, so the result request
                    // depends only on the repeat count.
                    override fun onAnimationEnd(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // Do nothing
                    }
                })
                // Playback starts only after the listener is attached, so no repeat can be missed.
                binding.ZodiacAnimation.playAnimation()
            } catch (e: NullPointerException) {
                (activity as ZodiacMatchActions).nextStep()
            }
        }
    }

    /**
     * Dropping the binding here means a later visibility call with no view hits the
     * NullPointerException path.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

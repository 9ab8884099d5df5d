/*
 * Runs the loading step of the yearly horoscope flow. It shows the selected sign and current year,
 * then plays the zodiac animation for a counted number of loops before asking the host activity
 * for the result. The work starts when the fragment is marked visible to the user, not when its
 * view is created. The host activity must implement HoroscopeYearlyActions, which supplies both
 * getResult and nextStep.
 */
package com.valreno.freetarot.ui.horoscope.yearly.steps

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.HoroscopeYearlyPrediction
import com.valreno.freetarot.databinding.FragmentYearlyHoroscopeStep02Binding
import com.valreno.freetarot.ui.horoscope.yearly.HoroscopeYearlyActions

class HoroscopeYearlyStep02Fragment : Fragment() {

    private var _binding: FragmentYearlyHoroscopeStep02Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYearlyHoroscopeStep02Binding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The visibility hint can arrive before the view exists, so setup happens here and relies on
     * the try block below for that case.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser) {
            val signName = HoroscopeYearlyPrediction.getInstance().selectedSignName
            val year = LocalData.getInstance(requireContext()).configuration.currentYear
            // Any access to binding without a view throws NullPointerException, which skips the
            // animation and moves the host straight to its next step.
            try {
                binding.TitleText.text = "$signName $year"
                binding.LoadingText.text = getString(R.string.horoscope_yearly_getting_result, signName, year)
                // Captured by the listener and counts animation repeats for this one playback.
                var counter = 0
                binding.ZodiacAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    // After a fixed number of repeats, stop looping and request the result
                    override fun onAnimationRepeat(animation: Animator) {
                        // Repeats one to eight raise counter from 0 to 8, so the ninth repeat
                        // stops looping and requests the result.
                        if (counter == 8){
                            binding.ZodiacAnimation.loop(false)
                            (activity as HoroscopeYearlyActions).getResult()
                        } else {
                            counter++
                        }
                    }
                })
                binding.ZodiacAnimation.playAnimation()
            } catch(nullPointerException : NullPointerException){
                (activity as HoroscopeYearlyActions).nextStep()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no reference to a destroyed view hierarchy.
        _binding = null
    }
}

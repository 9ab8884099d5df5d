/*
 * Second step: when its page becomes the visible one, it requests yesterday's horoscope for the
 * sign stored by the first step. While waiting, it shows a title, a loading message and an
 * animation. A successful result is saved into the shared prediction singleton, and two seconds
 * later the activity's getResult moves on to the result page, possibly through an interstitial. A
 * failure shows a toast and closes the activity.
 */
package com.valreno.freetarot.ui.horoscope.yesterday.steps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.remote.api.DivineApiData
import com.valreno.freetarot.business.model.HoroscopePredictionData
import com.valreno.freetarot.business.model.HoroscopeYesterdayPrediction
import com.valreno.freetarot.databinding.FragmentYesterdayHoroscopeStep02Binding
import com.valreno.freetarot.ui.horoscope.yesterday.HoroscopeYesterdayActions

class HoroscopeYesterdayStep02Fragment: Fragment() {

    private var _binding: FragmentYesterdayHoroscopeStep02Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYesterdayHoroscopeStep02Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The pager calls this with true each time this page becomes current, so leaving the page and
     * coming back starts a new request.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser) {
            //Get Prediction
            DivineApiData.getYesterdayHoroscope(
                HoroscopeYesterdayPrediction.getInstance().selectedSignQuery,
                object: DivineApiData.DivineApiDataCallback {

                    override fun onPredictionSuccess(prediction: HoroscopePredictionData) {
                        HoroscopeYesterdayPrediction.getInstance().predictionData = prediction
                        // The two-second delay keeps the loading page on screen. The nullable cast
                        // skips getResult if the fragment has no activity by then.
                        Handler(Looper.getMainLooper()).postDelayed({
                            (activity as HoroscopeYesterdayActions?)?.getResult()
                        }, 2000)
                    }

                    override fun onPredictionError() {
                        // Any fetch failure shows an error toast and closes the whole flow rather
                        // than staying on this page, unless the user has already left it.
                        if (!isAdded) return
                        Toast.makeText(requireContext(), getString(R.string.purchase_error), Toast.LENGTH_LONG).show()
                        requireActivity().finish()
                    }
                }
            )

            //Set Text
            val signName = HoroscopeYesterdayPrediction.getInstance().selectedSignName
            // The text is filled in right after the request starts, without waiting for its reply.
            binding.TitleText.text = "$signName ${getString(R.string.horoscope_yesterday)}"
            binding.LoadingText.text = getString(R.string.horoscope_yesterday_getting_result, signName)
            binding.ZodiacAnimation.playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

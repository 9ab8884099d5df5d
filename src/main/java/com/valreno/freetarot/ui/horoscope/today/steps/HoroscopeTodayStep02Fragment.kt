/*
 * Shows a loading screen while it fetches today's horoscope for the chosen sign, then hands off to
 * the activity's getResult. The fetch starts when the pager marks this page visible rather than
 * when the view is created, so it uses the sign chosen on the previous step. The result is stored
 * in the shared HoroscopeTodayPrediction for sharing and for the result page; on error the whole
 * activity closes.
 */
package com.valreno.freetarot.ui.horoscope.today.steps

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
import com.valreno.freetarot.business.model.HoroscopeTodayPrediction
import com.valreno.freetarot.databinding.FragmentTodayHoroscopeStep02Binding
import com.valreno.freetarot.ui.horoscope.today.HoroscopeTodayActions

class HoroscopeTodayStep02Fragment : Fragment() {

    private var _binding: FragmentTodayHoroscopeStep02Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTodayHoroscopeStep02Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The pager calls this with true when the page becomes the visible one, so each visit to this
     * page starts a new request.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {

            DivineApiData.getTodayHoroscope(
                HoroscopeTodayPrediction.getInstance().selectedSignQuery,
                object : DivineApiData.DivineApiDataCallback {
                    override fun onPredictionSuccess(prediction: HoroscopePredictionData) {
                        HoroscopeTodayPrediction.getInstance().predictionData = prediction
                        // Waits 2000 ms on the main thread before moving on, so the loading
                        // animation stays up at least that long after the data arrives. The safe
                        // call skips getResult if the fragment has lost its activity by then.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { (activity as HoroscopeTodayActions?)?.getResult() },
                            2000
                        )
                    }

                    override fun onPredictionError() {
                        // requireContext and requireActivity throw if the fragment is detached, so
                        // a late error is dropped here.
                        if (!isAdded) return
                        Toast.makeText(requireContext(), getString(R.string.purchase_error), Toast.LENGTH_LONG).show()
                        requireActivity().finish()
                    }
                })

            // Set right after the request starts, and uses the same singleton value that step one
            // stored.
            val zodiacSign = HoroscopeTodayPrediction.getInstance().selectedSignName
            binding.TitleText.text = "$zodiacSign ${getString(R.string.horoscope_today)}"
            binding.LoadingText.text = getString(R.string.horoscope_today_getting_result, zodiacSign)
            binding.ZodiacAnimation.playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

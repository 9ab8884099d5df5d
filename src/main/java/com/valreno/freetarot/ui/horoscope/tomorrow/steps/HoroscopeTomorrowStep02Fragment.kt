/*
 * Second step: when it becomes the visible page, it requests tomorrow's horoscope for the stored
 * query sign, shows a loading title, text and animation, and then hands off to the activity. A
 * successful prediction is stored in the shared HoroscopeTomorrowPrediction before getResult is
 * called, so the following step can read it. The callbacks can arrive after the view is gone,
 * hence the nullable activity cast and the isAdded check.
 */
package com.valreno.freetarot.ui.horoscope.tomorrow.steps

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
import com.valreno.freetarot.business.model.HoroscopeTomorrowPrediction
import com.valreno.freetarot.databinding.FragmentTomorrowHoroscopeStep02Binding
import com.valreno.freetarot.ui.horoscope.tomorrow.HoroscopeTomorrowActions

class HoroscopeTomorrowStep02Fragment : Fragment() {

    private var _binding: FragmentTomorrowHoroscopeStep02Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =
            FragmentTomorrowHoroscopeStep02Binding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The adapter's one-argument constructor calls this when the pager makes this page current, so
     * the request starts each time the user reaches step 2, not when the fragment is created.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {

            // Null here means step 1 stored no sign, since getSelectedSignQuery returns null for
            // row 0.
            val selectedSignQuery = HoroscopeTomorrowPrediction.getInstance().selectedSignQuery

            DivineApiData.getTomorrowHoroscope(
                selectedSignQuery,
                object: DivineApiData.DivineApiDataCallback {

                    override fun onPredictionSuccess(prediction: HoroscopePredictionData) {
                        HoroscopeTomorrowPrediction.getInstance().predictionData = prediction
                        // After a successful response, the loading animation stays on screen for
                        // 2000 ms before the activity advances to the result, if the user is still there.
                        Handler(Looper.getMainLooper()).postDelayed({
                            (activity as HoroscopeTomorrowActions?)?.getResult()
                        }, 2000)
                    }

                    override fun onPredictionError() {

                        // On error, a message is shown and the whole flow closes, unless the user
                        // has already left it.
                        if (!isAdded) return
                        Toast.makeText(requireContext(), getString(R.string.purchase_error), Toast.LENGTH_LONG).show()

                        requireActivity().finish()
                    }
                })

            val selectedSignName = HoroscopeTomorrowPrediction.getInstance().selectedSignName

            // Uses the display name step 1 cut from the localized list, not the English query sent
            // to the API.
            binding.TitleText.text = "$selectedSignName ${getString(R.string.horoscope_tomorrow)}"
            binding.LoadingText.text = getString(R.string.horoscope_tomorrow_getting_result, selectedSignName)
            binding.ZodiacAnimation.playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}

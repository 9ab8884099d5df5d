/*
 * First step of the flow: a spinner of zodiac signs whose selection is written into the shared
 * HoroscopeTomorrowPrediction and decides whether Next is enabled. Picking row 0 resets the shared
 * prediction. Any other row stores both a display name cut from the localized array entry and a
 * fixed English query name chosen by position. Next asks the hosting activity, which must
 * implement HoroscopeTomorrowActions, to advance the pager.
 */
package com.valreno.freetarot.ui.horoscope.tomorrow.steps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.HoroscopeTomorrowPrediction
import com.valreno.freetarot.databinding.FragmentTomorrowHoroscopeStep01Binding
import com.valreno.freetarot.ui.horoscope.tomorrow.HoroscopeTomorrowActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import android.widget.TextView

class HoroscopeTomorrowStep01Fragment : Fragment() {

    private var _binding: FragmentTomorrowHoroscopeStep01Binding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =
            FragmentTomorrowHoroscopeStep01Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.NextButton.setExtendedClickListener {
            (activity as HoroscopeTomorrowActions).nextStep()
        }

        // Row order matters: getSelectedSignQuery maps the same positions, with row 0 as the
        // no-sign entry.
        val zodiacSigns = resources.getStringArray(R.array.zodiac_signs).toList()
        val zodiacSignsAdapter = ArrayAdapter(requireActivity(), R.layout.layout_love_test_sign, zodiacSigns)

        binding.SignSpinner.adapter = zodiacSignsAdapter
        binding.SignSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Recolors the spinner's displayed selection to white each time it changes.
                if (parent?.getChildAt(0) != null && parent.getChildAt(0) is TextView) {
                    (parent.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                }

                view?.setBackgroundColor(Color.TRANSPARENT)

                if (position != 0) {
                    // Keeps the text before the first colon, so an entry of the form name, colon,
                    // details yields just the name.
                    HoroscopeTomorrowPrediction.getInstance().selectedSignName =
                        zodiacSigns[position].substring(0, zodiacSigns[position].indexOf(':'))
                    HoroscopeTomorrowPrediction.getInstance().selectedSignQuery = getSelectedSignQuery(position)
                } else {
                    HoroscopeTomorrowPrediction.getInstance().resetInstance()
                }

                // This runs on every selection, including row 0, so clearing the choice disables
                // Next again.
                binding.NextButton.isEnabled = HoroscopeTomorrowPrediction.getInstance().isStep1InputValid()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Position 1 maps to Aries, up through 12 to Pisces in calendar order; 0 and any other value
     * give null, the value used for no sign.
     */
    fun getSelectedSignQuery(position: Int) : String? {

        return when(position) {
            1 -> {
                "Aries"
            }
            2 -> {
                "Taurus"
            }
            3 -> {
                "Gemini"
            }
            4 -> {
                "Cancer"
            }
            5 -> {
                "Leo"
            }
            6 -> {
                "Virgo"
            }
            7 -> {
                "Libra"
            }
            8 -> {
                "Scorpio"
            }
            9 -> {
                "Sagittarius"
            }
            10 -> {
                "Capricorn"
            }
            11 -> {
                "Aquarius"
            }
            12 -> {
                "Pisces"
            }
            else -> {
                null
            }
        }
    }
}

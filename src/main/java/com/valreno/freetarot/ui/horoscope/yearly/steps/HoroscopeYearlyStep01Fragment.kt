/*
 * First step of the yearly flow: it shows the title with the configured year and a spinner of
 * zodiac signs whose first entry selects nothing. Choosing a sign writes its display name and the
 * matching horoscope from LocalData into the shared HoroscopeYearlyPrediction. Choosing the first
 * entry resets that shared state instead. After each choice, the Next button's enabled state comes
 * from isStep1InputValid, and pressing the button asks the host activity, cast to
 * HoroscopeYearlyActions, to move to the next page.
 */
package com.valreno.freetarot.ui.horoscope.yearly.steps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.HoroscopeYearlyPrediction
import com.valreno.freetarot.databinding.FragmentYearlyHoroscopeStep01Binding
import com.valreno.freetarot.ui.horoscope.yearly.HoroscopeYearlyActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class HoroscopeYearlyStep01Fragment : Fragment() {
    private var _binding: FragmentYearlyHoroscopeStep01Binding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        _binding = FragmentYearlyHoroscopeStep01Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.TitleText.text = getString(
                R.string.horoscope_yearly_title,
                LocalData.getInstance(requireContext()).configuration.currentYear
        )

        //Set up click listeners
        binding.NextButton.setExtendedClickListener {
            (activity as HoroscopeYearlyActions).nextStep()
        }

        //Set up spinner
        val zodiacSigns = listOf(*resources.getStringArray(R.array.zodiac_signs))
        // Spinner positions follow the order of R.array.zodiac_signs, so position 0 is the
        // placeholder and positions 1 to 12 must match the order used by getSelectedSignQuery.
        val spinnerAdapter = ArrayAdapter(requireActivity(), R.layout.layout_love_test_sign, zodiacSigns)
        binding.SignSpinner.adapter = spinnerAdapter

        binding.SignSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The child at index 0 is the view showing the current choice; each selection
                // colors its text white and clears the selected view's background.
                if (parent?.getChildAt(0) != null && parent.getChildAt(0) is TextView) {
                    (parent.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                }
                view?.setBackgroundColor(Color.TRANSPARENT)
                if (position != 0) {
                    // The stored name is the entry text before its first colon, so an entry "Name:
                    // details" yields "Name". An entry without a colon makes indexOf return -1,
                    // and substring then throws.
                    HoroscopeYearlyPrediction.getInstance().selectedSignName = zodiacSigns[position].substring(0, zodiacSigns[position].indexOf(':'))
                    val signQuery = getSelectedSignQuery(position)

                    // Keeps only horoscopes whose sign equals the query string, so firstOrNull
                    // below takes the first match in LocalData's order.
                    val signHoroscopes = LocalData.getInstance(requireContext()).horoscopes.filter {
                        it.sign == signQuery
                    }

                    // With no matching horoscope, selectedSign is cleared and the step is not valid.
                    HoroscopeYearlyPrediction.getInstance().selectedSign = signHoroscopes.firstOrNull()
                } else {
                    // Picking the placeholder resets the shared prediction rather than clearing
                    // single fields.
                    HoroscopeYearlyPrediction.getInstance().resetInstance()
                }

                binding.NextButton.isEnabled = HoroscopeYearlyPrediction.getInstance().isStep1InputValid()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Maps spinner positions 1 to 12 to each sign's query string, from aries through pisces;
     * position 0 or any other value gives null.
     */
    private fun getSelectedSignQuery(position: Int) = when (position) {
        1 -> {
            getString(R.string.sign_aries_query)
        }
        2 -> {
            getString(R.string.sign_taurus_query)
        }
        3 -> {
            getString(R.string.sign_gemini_query)
        }
        4 -> {
            getString(R.string.sign_cancer_query)
        }
        5 -> {
            getString(R.string.sign_leo_query)
        }
        6 -> {
            getString(R.string.sign_virgo_query)
        }
        7 -> {
            getString(R.string.sign_libra_query)
        }
        8 -> {
            getString(R.string.sign_scorpio_query)
        }
        9 -> {
            getString(R.string.sign_sagittarius_query)
        }
        10 -> {
            getString(R.string.sign_capricorn_query)
        }
        11 -> {
            getString(R.string.sign_aquarius_query)
        }
        12 -> {
            getString(R.string.sign_pisces_query)
        }
        else -> null
    }
}

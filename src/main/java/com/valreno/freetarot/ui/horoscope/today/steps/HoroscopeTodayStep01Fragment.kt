/*
 * Lets the user pick a zodiac sign from a spinner and stores the choice in the shared
 * HoroscopeTodayPrediction for the later steps. The Next button stays enabled only while the
 * singleton reports valid step-one input, and pressing it asks the host activity to advance.
 */
package com.valreno.freetarot.ui.horoscope.today.steps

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
import com.valreno.freetarot.business.model.HoroscopeTodayPrediction
import com.valreno.freetarot.databinding.FragmentTodayHoroscopeStep01Binding
import com.valreno.freetarot.ui.horoscope.today.HoroscopeTodayActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class HoroscopeTodayStep01Fragment : Fragment() {

    private var _binding: FragmentTodayHoroscopeStep01Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTodayHoroscopeStep01Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host activity implements HoroscopeTodayActions; the cast throws
        // ClassCastException otherwise.
        binding.NextButton.setExtendedClickListener { (activity as HoroscopeTodayActions).nextStep() }

        // Position 0 of this array is the placeholder entry, and positions 1 to 12 line up with
        // getSelectedSignQuery.
        val zodiacSigns = resources.getStringArray(R.array.zodiac_signs).toList()
        val spinnerAdapter = ArrayAdapter(
            requireActivity(),
            R.layout.layout_love_test_sign, zodiacSigns
        )
        binding.SignSpinner.adapter = spinnerAdapter
        binding.SignSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Restyles the shown item on each selection so the spinner's closed text stays
                // white on this screen's background.
                if (parent?.getChildAt(0) != null && parent.getChildAt(0) is TextView) {
                    (parent.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                }
                view?.setBackgroundColor(Color.TRANSPARENT)
                // Selecting the placeholder at position 0 resets the singleton instead of storing
                // a sign, which clears any earlier choice.
                if (position != 0) {
                    // The displayed name is the entry's text up to its first colon, while the
                    // query comes from the position alone.
                    HoroscopeTodayPrediction.getInstance().selectedSignName = zodiacSigns[position].substring(
                        0, zodiacSigns[position].indexOf(
                            ':'
                        )
                    )
                    HoroscopeTodayPrediction.getInstance().selectedSignQuery = getSelectedSignQuery(position)
                } else {
                    HoroscopeTodayPrediction.getInstance().resetInstance()
                }
                // Re-evaluated on every selection, so going back to the placeholder disables Next
                // again.
                binding.NextButton.isEnabled = HoroscopeTodayPrediction.getInstance().isStep1InputValid()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Maps a spinner position to the sign query used for the API call; position 0 or any value
     * outside 1 to 12 gives null.
     */
    private fun getSelectedSignQuery(position: Int): String? {
        return when (position) {
            1 -> "Aries"
            2 -> "Taurus"
            3 -> "Gemini"
            4 -> "Cancer"
            5 -> "Leo"
            6 -> "Virgo"
            7 -> "Libra"
            8 -> "Scorpio"
            9 -> "Sagittarius"
            10 -> "Capricorn"
            11 -> "Aquarius"
            12 -> "Pisces"
            else -> null
        }
    }
}

/*
 * First step: the user picks a zodiac sign from a spinner, and the choice is stored in the shared
 * HoroscopeYesterdayPrediction singleton, which the fetch step reads. A selection either stores a
 * display name and an English query name, or resets the singleton when the placeholder at position
 * 0 is chosen. After each selection, Next is enabled only when isStep1InputValid passes. Pressing
 * Next asks the host activity to move one page on.
 */
package com.valreno.freetarot.ui.horoscope.yesterday.steps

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
import com.valreno.freetarot.databinding.FragmentYesterdayHoroscopeStep01Binding
import com.valreno.freetarot.business.model.HoroscopeYesterdayPrediction
import com.valreno.freetarot.ui.horoscope.yesterday.HoroscopeYesterdayActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class HoroscopeYesterdayStep01Fragment: Fragment() {

    private var _binding: FragmentYesterdayHoroscopeStep01Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYesterdayHoroscopeStep01Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the host activity implements HoroscopeYesterdayActions.
        binding.NextButton.setExtendedClickListener {
            (activity as HoroscopeYesterdayActions).nextStep()
        }

        val signs = resources.getStringArray(R.array.zodiac_signs).toList()
        val adapter = ArrayAdapter(requireActivity(), R.layout.layout_love_test_sign, signs)
        binding.SignSpinner.adapter = adapter
        binding.SignSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Turns the spinner's displayed selection, its first child, white and clears the
                // selected row's background.
                if(parent?.getChildAt(0) != null && parent.getChildAt(0) is TextView)
                    (parent.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                view?.setBackgroundColor(Color.TRANSPARENT)
                // Position 0 is the placeholder entry. A Spinner also reports its initial
                // selection, so this branch runs as soon as the list appears.
                if(position != 0) {
                    // The display name is the entry text before its first ':'.
                    HoroscopeYesterdayPrediction.getInstance().selectedSignName = signs[position].substring(0, signs[position].indexOf(':'))
                    HoroscopeYesterdayPrediction.getInstance().selectedSignQuery = getSelectedSignQuery(position)
                } else {
                    HoroscopeYesterdayPrediction.getInstance().resetInstance()
                }
                binding.NextButton.isEnabled = HoroscopeYesterdayPrediction.getInstance().isStep1InputValid()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //Nothing to do here
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Maps spinner positions to the English sign names sent to the API, so zodiac_signs must list
     * the signs in this order after the placeholder. Any other position gives null.
     */
    private fun getSelectedSignQuery(position: Int): String? =
        when (position) {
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

/*
 * Runs the first step of the zodiac match flow, where the user picks their own sign and the other
 * person's sign from two spinners. Both spinners share one adapter built from the same
 * string-array resource. Each selection writes a sign, or an empty string for the first entry,
 * into the shared ZodiacMatch singleton. After every selection, the Next button's enabled state is
 * recomputed from isStep1InputValid. Next asks the hosting ZodiacMatchActivity to advance, so this
 * fragment must be hosted by that activity or the cast fails.
 */
package com.valreno.freetarot.ui.zodiacmatch.steps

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
import com.valreno.freetarot.business.model.ZodiacMatch
import com.valreno.freetarot.databinding.FragmentZodiacMatchStep01Binding
import com.valreno.freetarot.ui.zodiacmatch.ZodiacMatchActivity
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class ZodiacMatchStep01Fragment : Fragment() {

    /*****************************************************
     * ATTRIBUTES AND CLASSES
     *****************************************************/

    private var _binding: FragmentZodiacMatchStep01Binding? = null
    /**
     * Non-null view to the binding, valid only between onCreateView and onDestroyView; any access
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /*****************************************************
     * LIFECYCLE METHODS
     *****************************************************/

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Init View Binding
        _binding = FragmentZodiacMatchStep01Binding.inflate(inflater, container, false)

        // Return view
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Next button
        binding.NextButton.setExtendedClickListener {
            (activity as ZodiacMatchActivity).nextStep()
        }

        // Init spinner content
        val zodiacSigns = resources.getStringArray(R.array.zodiac_signs).toList()
        // One adapter serves both spinners, so an index means the same entry in either spinner.
        // Every entry except index 0 must contain ':', because the sign is cut at the first colon.
        val spinnerArrayAdapter = ArrayAdapter(requireActivity(), R.layout.layout_love_test_sign, zodiacSigns)

        // Init spinners
        binding.YourSignSpinner.adapter = spinnerArrayAdapter
        binding.OtherSignSpinner.adapter = spinnerArrayAdapter

        // Spinner listeners
        binding.YourSignSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
            ) {
                // A Spinner shows its current selection as its first child, so recolouring that
                // child to white changes how the closed spinner displays the chosen item.
                if (adapterView?.getChildAt(0) != null && adapterView.getChildAt(0) is TextView) {
                    (adapterView.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                }
                view?.setBackgroundColor(Color.TRANSPARENT)
                // Index 0 counts as "no sign chosen" and stores an empty string. Any other index
                // keeps the text before the first colon, so an entry "A:B" stores "A". An entry
                // without a colon gives an indexOf of -1, and substring then throws.
                if (pos != 0) {
                    ZodiacMatch.getInstance().yourSign = zodiacSigns[pos].substring(0, zodiacSigns[pos].indexOf(':'))
                } else {
                    ZodiacMatch.getInstance().yourSign = ""
                }
                // This runs after every selection, so Next follows the current pair of values in
                // the singleton. Picking index 0 again can disable it.
                binding.NextButton.isEnabled = ZodiacMatch.getInstance().isStep1InputValid()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // Do nothing
            }
        }
        // Same handling as the first spinner, except the result is written to otherSign.
        binding.OtherSignSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
            ) {
                if (adapterView?.getChildAt(0) != null && adapterView.getChildAt(0) is TextView) {
                    (adapterView.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                }
                view?.setBackgroundColor(Color.TRANSPARENT)
                if (pos != 0) {
                    ZodiacMatch.getInstance().otherSign = zodiacSigns[pos].substring(0, zodiacSigns[pos].indexOf(':'))
                } else {
                    ZodiacMatch.getInstance().otherSign = ""
                }
                binding.NextButton.isEnabled = ZodiacMatch.getInstance().isStep1InputValid()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    /**
     * Dropping the binding here lets the destroyed view tree be released; later binding access
     * would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

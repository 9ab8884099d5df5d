/*
 * Collects both names and both zodiac signs for the love test. Each edit is written straight into
 * the shared LoveTest singleton, and every change re-runs isStep2InputValid to enable or disable
 * Next. Both spinners share one adapter over the zodiac_signs array, and selections are stored as
 * positions rather than text. Next asks the hosting activity to advance the pager; the binding is
 * cleared in onDestroyView.
 */
package com.valreno.freetarot.ui.lovetest.steps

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
import com.valreno.freetarot.business.model.LoveTest
import com.valreno.freetarot.databinding.FragmentLoveTestStep02Binding
import com.valreno.freetarot.ui.lovetest.LoveTestActions
import com.valreno.freetarot.util.listeners.onTextChanged
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class LoveTestStep02Fragment : Fragment() {

    private var _binding : FragmentLoveTestStep02Binding? = null
    private val binding get() = _binding!!

    /* --------------------------------- ANDROID LIFE CYCLE --------------------------------- */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoveTestStep02Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only reachable once the text and spinner listeners below have enabled the button.
        binding.NextButton.setExtendedClickListener {
            (activity as LoveTestActions).nextStep()
        }

        // Every keystroke overwrites yourName in the singleton, so the model always holds the
        // field's current text.
        binding.YourNameEdit.onTextChanged {
            LoveTest.getInstance().yourName = it
            // The button state is recomputed from the whole model, so one field going invalid
            // disables Next even if the rest are valid.
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep2InputValid()
        }

        binding.OtherNameEdit.onTextChanged {
            LoveTest.getInstance().otherName = it
            binding.NextButton.isEnabled = LoveTest.getInstance().isStep2InputValid()
        }


        // Index order in this array is what gets stored as a sign, e.g. the third entry is saved
        // as 2.
        val zodiacArray = resources.getStringArray(R.array.zodiac_signs).toList()

        // One adapter serves both spinners, so both list the same signs in the same order.
        val signsAdapter = ArrayAdapter(requireActivity(), R.layout.layout_love_test_sign, zodiacArray)

        binding.YourSignSpinner.adapter = signsAdapter
        binding.OtherSignSpinner.adapter = signsAdapter

        binding.YourSignSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The spinner's first child is recolored white, and only when it is a TextView.
                if (parent?.getChildAt(0) != null)
                    if(parent.getChildAt(0) is TextView)
                        (parent.getChildAt(0) as TextView).setTextColor(Color.WHITE)

                // The selected view's background is made transparent so no highlight is left
                // behind.
                view?.setBackgroundColor(Color.TRANSPARENT)

                // Spinners normally report their initial selection too, so this can store position
                // 0 before the user picks anything.
                LoveTest.getInstance().yourSign = position

                binding.NextButton.isEnabled = LoveTest.getInstance().isStep2InputValid()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                /*NOT IN USE*/
            }

        }

        binding.OtherSignSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                if (parent?.getChildAt(0) != null)
                    if(parent.getChildAt(0) is TextView)
                        (parent.getChildAt(0) as TextView).setTextColor(Color.WHITE)

                view?.setBackgroundColor(Color.TRANSPARENT)

                // Same handling as the first spinner, storing into otherSign instead.
                LoveTest.getInstance().otherSign = position
                binding.NextButton.isEnabled = LoveTest.getInstance().isStep2InputValid()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

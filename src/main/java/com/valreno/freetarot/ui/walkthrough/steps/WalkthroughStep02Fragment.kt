/*
 * Collects the walkthrough answers (a name and three two-way choices for gender, tarot and
 * destiny) and writes each one straight into the shared Walkthrough instance as the user types or
 * taps. After each change, the handler asks that instance whether the input as a whole is valid
 * and enables or disables the Next button to match. The button therefore reflects the combined
 * state rather than only the last field touched. Next hands control back to the host activity
 * through nextStep. The view binding exists only between onCreateView and onDestroyView.
 */
package com.valreno.freetarot.ui.walkthrough.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.business.model.Walkthrough
import com.valreno.freetarot.databinding.FragmentWalkthroughStep02Binding
import com.valreno.freetarot.ui.walkthrough.WalkthroughActions
import com.valreno.freetarot.util.listeners.onTextChanged
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.listeners.uppercaseFirstChar

class WalkthroughStep02Fragment : Fragment() {

    private var _binding: FragmentWalkthroughStep02Binding? = null
    /**
     * Non-null accessor for the binding; it is only usable while the view exists and throws
     * NullPointerException once onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalkthroughStep02Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the host activity implements WalkthroughActions; any other host makes a
        // tap fail with ClassCastException.
        binding.NextButton.setExtendedClickListener(clickListener = {
            (activity as WalkthroughActions).nextStep()
        })

        binding.YourNameEdit.onTextChanged {
            // Each keystroke overwrites the stored name, so the singleton holds the field's
            // current text after uppercaseFirstChar rather than the raw input.
            Walkthrough.getInstance().yourName = it.uppercaseFirstChar()
            binding.NextButton.isEnabled = Walkthrough.getInstance().isInputValid()
        }

        // The two gender responses act as a pair: tapping one stores its constant and clears the
        // other's selected state, so only the tapped one stays highlighted.
        binding.ResponseMaleText.setExtendedClickListener(clickListener = {
            Walkthrough.getInstance().gender = Walkthrough.GENDER_MALE
            binding.ResponseMaleText.isSelected = true
            binding.ResponseFemaleText.isSelected = false
            binding.NextButton.isEnabled = Walkthrough.getInstance().isInputValid()
        })

        binding.ResponseFemaleText.setExtendedClickListener(clickListener = {
            Walkthrough.getInstance().gender = Walkthrough.GENDER_FEMALE
            binding.ResponseMaleText.isSelected = false
            binding.ResponseFemaleText.isSelected = true
            binding.NextButton.isEnabled = Walkthrough.getInstance().isInputValid()
        })

        binding.ResponseMaleText.setExtendedClickListener(clickListener = {
            Walkthrough.getInstance().gender = Walkthrough.GENDER_MALE
            binding.ResponseMaleText.isSelected = true
            binding.ResponseFemaleText.isSelected = false
            binding.NextButton.isEnabled = Walkthrough.getInstance().isInputValid()
        })

        binding.ResponseFemaleText.setExtendedClickListener(clickListener = {
            Walkthrough.getInstance().gender = Walkthrough.GENDER_FEMALE
            binding.ResponseMaleText.isSelected = false
            binding.ResponseFemaleText.isSelected = true
            binding.NextButton.isEnabled = Walkthrough.getInstance().isInputValid()
        })

        // Tarot and destiny responses follow the same paired pattern, each writing its own field
        // of the singleton before validity is rechecked.
        binding.ResponseTarotNo.setExtendedClickListener(clickListener = {
            Walkthrough.getInstance().tarot = Walkthrough.TAROT_NO
            binding.ResponseTarotNo.isSelected = true
            binding.ResponseTarotYes.isSelected = false
            binding.NextButton.isEnabled = Walkthrough.getInstance().isInputValid()
        })

        binding.ResponseTarotYes.setExtendedClickListener(clickListener = {
            Walkthrough.getInstance().tarot = Walkthrough.TAROT_YES
            binding.ResponseTarotNo.isSelected = false
            binding.ResponseTarotYes.isSelected = true
            binding.NextButton.isEnabled = Walkthrough.getInstance().isInputValid()
        })

        binding.ResponseDestinyNo.setExtendedClickListener(clickListener = {
            Walkthrough.getInstance().destiny = Walkthrough.DESTINY_NO
            binding.ResponseDestinyNo.isSelected = true
            binding.ResponseDestinyYes.isSelected = false
            binding.NextButton.isEnabled = Walkthrough.getInstance().isInputValid()
        })

        binding.ResponseDestinyYes.setExtendedClickListener(clickListener = {
            Walkthrough.getInstance().destiny = Walkthrough.DESTINY_YES
            binding.ResponseDestinyNo.isSelected = false
            binding.ResponseDestinyYes.isSelected = true
            binding.NextButton.isEnabled = Walkthrough.getInstance().isInputValid()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment object
        // itself may outlive its view.
        _binding = null
    }
}

/*
 * Shows the opening step of a tarot reading, with a title and an HTML-formatted description. Both
 * come from string resource IDs passed in the fragment's arguments. A love reading gets its own
 * button background. Pressing the button asks the host activity, which must implement
 * TarotActions, to move to the next step.
 */
package com.valreno.freetarot.ui.tarot.steps

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.databinding.FragmentTarotStep01Binding
import com.valreno.freetarot.ui.tarot.TarotActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class TarotStep01Fragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private var _binding: FragmentTarotStep01Binding? = null

    /**
     * Throws if read outside the view's lifetime, that is, before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentTarotStep01Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The argument holds a resource ID, not text. A missing key reads as 0, which
            // getString cannot resolve.
            binding.TitleText.text = getString(it.getInt(TarotReading.TAROT_EXTRA_TITLE))
            binding.ContentText.text = Html.fromHtml(getString(it.getInt(TarotReading.TAROT_EXTRA_DESCRIPTION)), Html.FROM_HTML_MODE_COMPACT)

            // Readings other than love keep the button background set in the layout.
            if (it.getInt(TarotReading.TAROT_EXTRA_INDEX) == TarotReading.TAROT_LOVE){
                binding.NextButton.setBackgroundResource(R.drawable.love_test_button)
            }
        }

        // The cast throws ClassCastException if the host activity does not implement TarotActions.
        binding.NextButton.setExtendedClickListener{
            (activity as TarotActions).nextStep()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows the walkthrough's closing message. It picks one of two string templates by the stored
 * destiny answer, fills in the stored name, and hands off to the host's meetYourDestiny when Next
 * is tapped.
 */
package com.valreno.freetarot.ui.walkthrough.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.Walkthrough
import com.valreno.freetarot.databinding.FragmentWalkthroughStep04Binding
import com.valreno.freetarot.ui.walkthrough.WalkthroughActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class WalkthroughStep04Fragment : Fragment() {

    private var _binding: FragmentWalkthroughStep04Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalkthroughStep04Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.NextButton.setExtendedClickListener(clickListener = {
            (activity as WalkthroughActions).meetYourDestiny()
        })
    }

    /**
     * The text is set here rather than in onViewCreated so that it reflects the singleton's
     * current answers each time this step returns to the front, after earlier steps may have
     * changed them.
     */
    override fun onResume() {
        super.onResume()
        if(Walkthrough.getInstance().destiny == Walkthrough.DESTINY_YES){
            binding.ContentText.text = getString(R.string.walkthrough_final_content_yes, Walkthrough.getInstance().yourName)
        }else{
            binding.ContentText.text = getString(R.string.walkthrough_final_content_no, Walkthrough.getInstance().yourName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows the love test's opening page; its Next button stops the looping animation, then asks the
 * hosting activity to move the pager forward. The view binding lives from onCreateView to
 * onDestroyView, and binding throws if used outside that window.
 */
package com.valreno.freetarot.ui.lovetest.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.databinding.FragmentLoveTestStep01Binding
import com.valreno.freetarot.ui.lovetest.LoveTestActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class LoveTestStep01Fragment : Fragment() {

    private var _binding : FragmentLoveTestStep01Binding? = null
    private val binding: FragmentLoveTestStep01Binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoveTestStep01Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the hosting activity to implement LoveTestActions; the click fails if
        // it does not.
        binding.NextButton.setExtendedClickListener {
            binding.LoveAnimation.loop(false)
            (activity as LoveTestActions).nextStep()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

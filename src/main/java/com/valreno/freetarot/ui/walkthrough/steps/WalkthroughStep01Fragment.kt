/*
 * Shows the first walkthrough page and passes its Next button press to the hosting activity, which
 * must implement WalkthroughActions.
 */
package com.valreno.freetarot.ui.walkthrough.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valreno.freetarot.databinding.FragmentWalkthroughStep01Binding
import com.valreno.freetarot.ui.walkthrough.WalkthroughActions
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class WalkthroughStep01Fragment : Fragment() {

    private var _binding: FragmentWalkthroughStep01Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the pager adds the returned view itself.
        _binding = FragmentWalkthroughStep01Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast fails at runtime if the fragment is detached or hosted by an activity that does
        // not implement WalkthroughActions.
        binding.NextButton.setExtendedClickListener {
            (activity as WalkthroughActions).nextStep()
        }
    }

    /**
     * Any use of binding after this point throws, because the getter asserts non-null.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Wipe our binding to prevent memory leaks
        _binding = null
    }
}

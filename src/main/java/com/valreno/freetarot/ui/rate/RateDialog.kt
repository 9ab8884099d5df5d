/*
 * Looks up its host activity as the RateDialogActions callback in onCreate and inflates its layout
 * in onCreateView. It wires the two buttons in onViewCreated and widens its window to the screen
 * width in onStart.
 */
package com.valreno.freetarot.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valreno.freetarot.databinding.FragmentRateBinding
import com.valreno.freetarot.util.listeners.setExtendedClickListener

/**
 * Asks for a rating: agree hands over to the host's rate(), the other button closes.
 */
class RateDialog : DialogFragment() {

    private var _binding: FragmentRateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var callback: RateDialogActions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback =
            try {
                // A null activity gives a null callback, and then agree only closes the dialog.
                activity as RateDialogActions?
            } catch (e: ClassCastException) {
                throw ClassCastException(
                    "Activity must implement " + RateDialogActions::class.java.canonicalName
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's context, not the given inflater, and attaches to no container.
        _binding = FragmentRateBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.AgreeButton.setExtendedClickListener {
            callback?.rate()
            // Allows closing even after the host has saved its state, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }
        binding.ViewButton.setExtendedClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog's window exists.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    interface RateDialogActions {
        fun rate()
    }

    companion object {
        fun newInstance() = RateDialog()
    }
}

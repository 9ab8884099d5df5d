/*
 * Shows a non-cancelable policy dialog and forwards its two buttons to the host activity through
 * PolicyDialogActions. The host is captured in onCreate, so it must implement the interface by
 * then. Agree calls the host and then dismisses the dialog, while view calls the host and leaves
 * the dialog open. The view binding lives only between onCreateView and onDestroyView.
 */
package com.valreno.freetarot.ui.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valreno.freetarot.databinding.FragmentPolicyBinding
import com.valreno.freetarot.ui.splash.SplashActivity
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class PolicyDialog : DialogFragment() {

    private var _binding: FragmentPolicyBinding? = null
    private val binding get() = _binding!!

    private var callback: PolicyDialogActions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback =
            try {
                // A nullable cast: a null activity gives a null callback, and an activity that
                // does not implement the interface raises a ClassCastException whose message names
                // SplashActivity.
                activity as PolicyDialogActions?
            } catch (e: ClassCastException) {
                throw ClassCastException(
                    SplashActivity::class.java.canonicalName + " must implement " +
                            PolicyDialogActions::class.java.canonicalName
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set here so that back presses and outside touches do not dismiss the dialog.
        isCancelable = false
        _binding = FragmentPolicyBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.AgreeButton.setExtendedClickListener {
            callback?.agreePolicy()
            dismiss()
        }
        binding.ViewButton.setExtendedClickListener {
            callback?.viewPolicy()
        }
    }

    override fun onStart() {
        super.onStart()
        // The width is widened in onStart because the dialog window is ready by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    interface PolicyDialogActions {
        fun agreePolicy()

        fun viewPolicy()
    }

    companion object {
        fun newInstance() = PolicyDialog()
    }
}

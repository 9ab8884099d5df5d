/*
 * Shows a rating prompt with sad and happy choices: the happy one asks the host activity to rate,
 * and both dismiss the dialog. The host activity is captured as the callback in onCreate, and the
 * binding lives only between onCreateView and onDestroyView.
 */
package com.valreno.freetarot.ui.confetti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.databinding.FragmentConfettiRateBinding
import com.valreno.freetarot.ui.rate.RateDialog
import com.valreno.freetarot.util.listeners.setExtendedClickListener

class ConfettiRateDialog : DialogFragment() {

    private var _binding: FragmentConfettiRateBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var callback: RateDialog.RateDialogActions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A null activity yields a null callback, while an activity lacking RateDialogActions
            // fails here with a clearer message.
            callback = activity as RateDialog.RateDialogActions?
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "Activity must implement " +
                        RateDialog.RateDialogActions::class.java.canonicalName
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setCancelable(true)
        // Inflate the layout for this fragment

        _binding = FragmentConfettiRateBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the dialog from holding the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marked done as soon as the view appears, whichever choice the user makes.
        LocalData.getInstance(requireContext()).confettiDone = true

        binding.SadImage.setExtendedClickListener {
            dismissAllowingStateLoss()
        }

        binding.HappyImage.setExtendedClickListener {
            callback?.rate()
            // dismissAllowingStateLoss still closes the dialog after the activity state has been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs in onStart, once the dialog window exists, so the dialog spans the full width
        // and fits its height to the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ConfettiRateDialog.
         */
        fun newInstance() =
            ConfettiRateDialog()
    }

}

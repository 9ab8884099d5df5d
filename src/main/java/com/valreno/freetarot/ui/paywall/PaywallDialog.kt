/*
 * Shows a full-screen subscription offer whose price text, button label, close-button visibility,
 * button pulse and cancelability all come from the stored configuration. The subscribe button buys
 * the first stored subscription package. onCreateView sets cancelability and inflates the binding,
 * onViewCreated fills and wires the views, and onDestroyView clears the binding. A purchase goes
 * from launchSubscription to the billing library, whose callbacks report to handlePurchaseSuccess
 * or handlePurchaseError. Missing data during setup closes the dialog rather than showing it half
 * filled.
 */
package com.valreno.freetarot.ui.paywall

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.databinding.FragmentPaywallBinding
import com.valreno.freetarot.ui.web.WebActivity
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith

class PaywallDialog : DialogFragment() {
    private var _binding: FragmentPaywallBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView; inside
     * onViewCreated that exception is caught and dismisses the dialog.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): PaywallDialog {
            return PaywallDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen theme applies to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ltData = LocalData.getInstance(context)
        // Read again each time the view is created; when false, back press and touches outside the
        // dialog do not close it.
        isCancelable = ltData.configuration.isPaywallCancelable
        _binding = FragmentPaywallBinding.inflate(inflater)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val ltData = LocalData.getInstance(context)
            val configuration = ltData.configuration
            // An empty list throws IndexOutOfBoundsException here, which the catch below turns
            // into a dismissal. A null entry only skips the price text; the rest is still wired,
            // but the subscribe button then does nothing.
            val package0 = ltData.subscriptionProducts[0]
            if (package0 != null) {
                val formattedPrice = package0.product.price.formatted
                // Plan type: 1 = weekly, 2 = monthly, 3 = yearly
                if (configuration.paywallV1PlanHasTrial) {
                    // Both branches map plan type to text the same way, differing only in trial
                    // versus no-trial resources; any other value, for example 0 or 4, falls back
                    // to the weekly text.
                    binding.PrizeText.text =
                        when (configuration.paywallV1PlanType) {
                            1 -> getString(
                                R.string.paywall_prize_week,
                                formattedPrice
                            )

                            2 -> getString(
                                R.string.paywall_prize_month,
                                formattedPrice
                            )

                            3 -> getString(
                                R.string.paywall_prize_year,
                                formattedPrice
                            )

                            else -> getString(R.string.paywall_prize_week, formattedPrice)
                        }
                } else {
                    binding.PrizeText.text =
                        when (configuration.paywallV1PlanType) {
                            1 -> getString(
                                R.string.paywall_prize_week_nofree,
                                formattedPrice
                            )

                            2 -> getString(
                                R.string.paywall_prize_month_nofree,
                                formattedPrice
                            )

                            3 -> getString(
                                R.string.paywall_prize_year_nofree,
                                formattedPrice
                            )

                            else -> getString(R.string.paywall_prize_week_nofree, formattedPrice)
                        }
                }
            }
            // Follows the same trial flag as the price text, and is set even when package0 is
            // null.
            if (configuration.paywallV1PlanHasTrial) {
                binding.SubscribeButton.text = getString(R.string.paywall_button)
            } else {
                binding.SubscribeButton.text = getString(R.string.paywall_button_nofree)
            }
            if (configuration.isPaywallCloseVisible) {
                binding.CloseButton.visibility = View.VISIBLE
            } else {
                binding.CloseButton.visibility = View.GONE
            }
            // Scales the button from its current size to 1.1 and back, 600 ms each way, reversing
            // with no repeat limit set here.
            if (configuration.isPaywallButtonAnimationEnabled) {
                val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f)
                val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f)
                val animator = ObjectAnimator.ofPropertyValuesHolder(binding.SubscribeButton, scaleX, scaleY)
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.repeatMode = ValueAnimator.REVERSE
                animator.duration = 600
                animator.start()
            }
            binding.CloseButton.setExtendedClickListener {
                // Handle close button click
                dismissAllowingStateLoss()
            }
            binding.SubscribeButton.setExtendedClickListener{
                // package0 is captured when the view is set up, so a change to the stored products
                // after that is not seen by this button.
                package0?.let { launchSubscription(it) }
            }
            // OR keeps the existing paint flags and adds only the underline.
            binding.TermsText.paintFlags = binding.TermsText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.TermsText.setExtendedClickListener{
                // Both links open WebActivity with a URL and a title, passed under the LocalData
                // extra keys.
                val webIntent = Intent(requireActivity(), WebActivity::class.java)
                webIntent.putExtra(LocalData.WEB_EXTRA_URL, getString(R.string.terms_url))
                webIntent.putExtra(LocalData.WEB_EXTRA_TITLE,  getString(R.string.paywall_terms))
                startActivity(webIntent)
            }
            binding.PrivacyText.paintFlags = binding.PrivacyText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.PrivacyText.setExtendedClickListener{
                val webIntent = Intent(requireActivity(), WebActivity::class.java)
                webIntent.putExtra(LocalData.WEB_EXTRA_URL, getString(R.string.privacy_policy_url))
                webIntent.putExtra(LocalData.WEB_EXTRA_TITLE,  getString(R.string.paywall_privacy))
                startActivity(webIntent)
            }

        } catch (e : NullPointerException){
            // Uses the state-loss variant so the dismissal still goes through if the fragment
            // state has already been saved.
            dismissAllowingStateLoss()
        }catch (e : IndexOutOfBoundsException){
            dismissAllowingStateLoss()
        }
    }

    /**
     * A user already marked premium gets the success toast and a dismissal with no billing call;
     * otherwise the package's product is sent to the billing library, and its callbacks decide the
     * outcome.
     */
    private fun launchSubscription(product : Package) {
        val ltData = LocalData.getInstance(context)
        if (!ltData.isPremium) {
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(requireActivity(), product.product).build(),
                onError = { _, userCancelled ->
                    handlePurchaseError(userCancelled)
                },
                onSuccess = { _, _ ->
                    handlePurchaseSuccess()
                }
            )
        } else {
            Toast.makeText(requireContext(), requireContext().getString(R.string.purchase_success), Toast.LENGTH_LONG).show()
            dismissAllowingStateLoss()
        }
    }

    /**
     * The premium flag is saved before requireContext runs, so if the fragment is detached when
     * the callback arrives, the resulting IllegalStateException is swallowed and the flag stays
     * set, while the toast and dismissal are skipped.
     */
    private fun handlePurchaseSuccess() {
        try {
            val ltData = LocalData.getInstance(context)
            ltData.isPremium = true
            Toast.makeText(requireContext(), requireContext().getString(R.string.purchase_success), Toast.LENGTH_LONG).show()
            dismissAllowingStateLoss()
        }catch (e : IllegalStateException){
        }
    }

    /**
     * A cancel by the user shows nothing. Any other error shows a toast and leaves the dialog open
     * so the user can retry, and a detached fragment makes the toast silently skip.
     */
    private fun handlePurchaseError(userCancelled: Boolean) {
        if(!userCancelled) {
            try {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.purchase_error),
                    Toast.LENGTH_LONG
                ).show()
            }catch (e : IllegalStateException){
            }
        }
    }
}

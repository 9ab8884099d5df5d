/*
 * Shows a full-screen subscription offer dialog whose price text, button labels, close button,
 * cancelability and button pulse all follow the configuration stored in LocalData. onCreateView
 * sets cancelability and inflates the binding, and onViewCreated fills the text from the second
 * stored subscription package and wires the clicks. Tapping subscribe hands that package to the
 * RevenueCat purchase flow. On success its callback marks the user premium and closes the dialog;
 * on failure it shows an error toast unless the user cancelled. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.valreno.freetarot.ui.paywall

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.databinding.FragmentPaywallBinding
import com.valreno.freetarot.ui.web.WebActivity
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Package
import com.valreno.freetarot.R

class PaywallV2Dialog : DialogFragment() {
    companion object {
        fun newInstance(): PaywallV2Dialog = PaywallV2Dialog()
    }

    private var _binding: FragmentPaywallBinding? = null
    /**
     * Reading this outside the view lifetime throws, because onDestroyView sets the backing field
     * back to null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so the full-screen theme is in place before the dialog
        // window is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the configuration says false, back presses and outside taps do not close the
        // dialog, so the close button is the only way out.
        isCancelable = LocalData.getInstance(context).configuration.isPaywallCancelable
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
            val configuration = LocalData.getInstance(context).configuration
            // Index 1 takes the second stored package. A shorter list throws
            // IndexOutOfBoundsException, which the catch below turns into a dismiss. A null entry
            // leaves the price text unset and makes the subscribe tap do nothing.
            val p = LocalData.getInstance(context).subscriptionProducts[1]
            p?.let {
                val priceString = it.product.price.formatted
                // The trial flag and plan type pick the price template. For example, plan type 2
                // with a trial gives paywall_prize_month, and any type other than 1, 2 or 3 falls
                // back to the weekly template.
                if (configuration!!.paywallV2PlanHasTrial) {
                    binding.PrizeText.text = when (configuration.paywallV2PlanType) {
                        1 -> getString(R.string.paywall_prize_week, priceString)
                        2 -> getString(R.string.paywall_prize_month, priceString)
                        3 -> getString(R.string.paywall_prize_year, priceString)
                        else -> getString(R.string.paywall_prize_week, priceString)
                    }
                } else {
                    binding.PrizeText.text = when (configuration.paywallV2PlanType) {
                        1 -> getString(R.string.paywall_prize_week_nofree, priceString)
                        2 -> getString(R.string.paywall_prize_month_nofree, priceString)
                        3 -> getString(R.string.paywall_prize_year_nofree, priceString)
                        else -> getString(R.string.paywall_prize_week_nofree, priceString)
                    }
                }
            }

            // A null configuration throws here even when the package was null, and the catch then
            // closes the dialog.
            if (configuration!!.paywallV2PlanHasTrial) {
                binding.SubscribeButton.text = getString(R.string.paywall_button)
            } else {
                binding.SubscribeButton.text = getString(R.string.paywall_button_nofree)
            }

            binding.TitleText.text = getString(R.string.paywall_v2_title)
            binding.SubtitleText.text = getString(R.string.paywall_v2_subtitle)

            if (configuration.isPaywallCloseVisible) binding.CloseButton.visibility =
                View.VISIBLE else binding.CloseButton.visibility = View.GONE

            if (configuration.isPaywallButtonAnimationEnabled) {
                val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f)
                val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f)

                val scaleAnim = ObjectAnimator.ofPropertyValuesHolder(binding.SubscribeButton, scaleX, scaleY)
                // Together with REVERSE, this grows the button to 1.1 scale over 600 ms, shrinks
                // it back, and repeats without end.
                scaleAnim.repeatCount = ObjectAnimator.INFINITE
                scaleAnim.repeatMode = ObjectAnimator.REVERSE
                scaleAnim.duration = 600
                scaleAnim.start()
            }

            binding.CloseButton.setExtendedClickListener {
                // This dismiss variant does not throw if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss()
            }

            binding.SubscribeButton.setExtendedClickListener {
                // This uses the package captured above, so a null package makes the tap a no-op.
                p?.let { launchSubscription(it) }
            }

            // OR-ing in the underline flag keeps the paint flags the view already has.
            binding.TermsText.paintFlags = binding.TermsText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.TermsText.setExtendedClickListener {
                val intent = Intent(requireActivity(), WebActivity::class.java)
                intent.putExtra(LocalData.WEB_EXTRA_URL, getString(R.string.terms_url))
                intent.putExtra(LocalData.WEB_EXTRA_TITLE, getString(R.string.paywall_terms))
                startActivity(intent)
            }

            binding.PrivacyText.paintFlags = binding.PrivacyText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.PrivacyText.setExtendedClickListener {
                val intent = Intent(requireActivity(), WebActivity::class.java)
                intent.putExtra(LocalData.WEB_EXTRA_URL, getString(R.string.privacy_policy_url))
                intent.putExtra(LocalData.WEB_EXTRA_TITLE, getString(R.string.paywall_privacy))
                startActivity(intent)
            }
        } catch (e: NullPointerException) {
            dismissAllowingStateLoss()
        } catch (e: IndexOutOfBoundsException) {
            dismissAllowingStateLoss()
        }
    }

    private fun launchSubscription(product: Package) {
        // The first lambda receives the user-cancelled flag on failure, and the trailing lambda
        // runs on a successful purchase.
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(requireActivity(),
            product.product).build(),
            onError = { _, userCancelled ->
                handlePurchaseError(userCancelled)
            }) { _, _ ->
            handlePurchaseSuccess()
        }
    }

    private fun handlePurchaseSuccess() {
        try {
            // If the fragment is detached when this callback arrives, requireContext throws
            // IllegalStateException. The catch swallows it, so the toast and the dismiss are
            // skipped.
            LocalData.getInstance(context).setIsPremium(true)
            Toast.makeText(requireContext(), requireContext().getString(R.string.purchase_success), Toast.LENGTH_LONG).show()
            dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }

    private fun handlePurchaseError(userCancelled: Boolean) {
        // No message is shown when the user backed out of the purchase themselves.
        if (!userCancelled) {
            try {
                Toast.makeText(requireContext(), requireContext().getString(R.string.purchase_error), Toast.LENGTH_LONG).show()
            } catch (ignored: IllegalStateException) {
            }
        }
    }

}

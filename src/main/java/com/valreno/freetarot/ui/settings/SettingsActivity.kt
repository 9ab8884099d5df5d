/*
 * Builds the settings screen. Each row opens one action: the paywall, rating, the more-apps page,
 * a support email, the call screen settings or the privacy options form. A banner sits at the
 * bottom.
 */
package com.valreno.freetarot.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.calldorado.Calldorado
import com.google.android.ump.UserMessagingPlatform
import com.valreno.freetarot.R
import com.valreno.freetarot.TarotApplication
import com.valreno.freetarot.databinding.ActivitySettingsBinding
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.ui.TaroteaActivity

class SettingsActivity : TaroteaActivity() {

    private var _binding: ActivitySettingsBinding? = null
    /**
     * Valid from onCreate until onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        TarotApplication.lifecycleListener.attachActivity(this)

        // The premium row is hidden entirely, not disabled, when showSettingsPaywallDialog() is
        // false.
        binding.PremiumLayout.visibility = if (showSettingsPaywallDialog()) View.VISIBLE else View.GONE
        binding.PremiumLayout.setExtendedClickListener { launchPaywall() }
        binding.RateLayout.setExtendedClickListener { showRate(0) }
        binding.MoreAppsLayout.setExtendedClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_url))))
        }
        binding.VIPSupportLayout.setExtendedClickListener {
            // ACTION_SENDTO with a mailto: URI lets only email apps take the intent.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email))))
        }
        binding.CallsWidgetLayout.setExtendedClickListener { Calldorado.createSettingsActivity(this) }
        binding.TrackingConsentLayout.setExtendedClickListener { updateTrackingConsent() }

        launchBottomBanner(binding.BannerLayout, getString(R.string.ca_app_pub_settings_banner_id))
    }

    /**
     * Shows the consent form again; the progress bar shows while it loads.
     */
    private fun updateTrackingConsent() {
        // Shown before the call because the form may take time to load; the callback hides it
        // again when the form closes or fails.
        binding.LoadingProgressBar.visibility = View.VISIBLE
        UserMessagingPlatform.showPrivacyOptionsForm(this) {
            binding.LoadingProgressBar.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the view tree is not held past the activity.
        _binding = null
    }
}

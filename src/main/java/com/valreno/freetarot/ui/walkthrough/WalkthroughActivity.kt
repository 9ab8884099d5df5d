/*
 * Runs the onboarding walkthrough: the activity pages through the step fragments in a ViewPager
 * and, when asked to finish, saves the walkthrough data and then either goes straight on or first
 * shows an interstitial. The interstitial path is a fallback chain: AppLovin MAX is tried first, a
 * MAX load or display failure moves to AdMob, and an AdMob load or show failure moves to AppBrain.
 * Closing an ad, skipping ads, or an AppBrain load failure all end in onAdDismissed. That method
 * picks the paywall or the home screen.
 */
package com.valreno.freetarot.ui.walkthrough

import android.os.Bundle
import com.appbrain.InterstitialBuilder
import com.appbrain.InterstitialListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valreno.freetarot.R
import com.valreno.freetarot.TarotApplication
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.Walkthrough
import com.valreno.freetarot.databinding.ActivityWalkthroughBinding
import com.valreno.freetarot.util.ui.TaroteaActivity

class WalkthroughActivity : TaroteaActivity(), WalkthroughActions {

    private var _binding: ActivityWalkthroughBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Loaded ads are kept in these fields so the load callbacks can show them.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var maxInterstitialAd: MaxInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TarotApplication.lifecycleListener.attachActivity(this)

        binding.ViewPager.adapter = WalkthroughFragmentsAdapter(supportFragmentManager)

        // This runs on every creation, including re-creation after a configuration change, so the
        // shared Walkthrough state is cleared each time.
        Walkthrough.getInstance().resetInstance()

        // Products are requested only when none are cached yet.
        if (LocalData.getInstance(this).subscriptionProducts == null) {
            getSubscriptionProducts()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Wipe our binding to prevent memory leaks
        _binding = null
    }

    /**
     * Left empty so the back button cannot leave the walkthrough.
     */
    override fun onBackPressed() {

    }

    override fun nextStep() {
        // Moves forward one page, for example from index 1 to 2. No bound is checked here, so
        // calling it from the last page relies on the ViewPager keeping the index in range.
        binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
    }

    /**
     * The data is saved before any ad logic, so it is stored however the ad chain ends.
     */
    override fun meetYourDestiny() {

        // Update the walkthrough information in the local data
        Walkthrough.getInstance().saveWalkthroughData(this)

        // If the ad is available, show it
        if (showWalkthroughAd()) {
            showWalkthroughInterstitialMaxAd()
        } else {
            // Otherwise, go straight on to the paywall or the home screen
            onAdDismissed(0)
        }
    }

    /**
     * An ad is wanted only when the user is not premium and the configuration enables the
     * walkthrough interstitial. If either check fails, ads are skipped.
     */
    private fun showWalkthroughAd() : Boolean {
        val localData = LocalData.getInstance(this)
        return !localData.isPremium && localData.configuration.adInterstitialWalkthroughAvailable
    }

    private fun showWalkthroughInterstitialMaxAd() {

        // A new MAX ad is built on each call, using the unit id from resources.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_walkthrough_interstitial_id), this)
        maxInterstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // The ad is shown as soon as it loads rather than kept for later.
                maxInterstitialAd?.showAd()
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
                // After a real ad closes, the next screen is delayed by 300 ms. When no ad was
                // shown, the delay is 0.
                onAdDismissed(300)
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            // A MAX failure to load or display hands over to AdMob.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                showWalkthroughInterstitialAdmobAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                showWalkthroughInterstitialAdmobAd()
            }

        })
        maxInterstitialAd!!.loadAd()
    }

    private fun showWalkthroughInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            getString(R.string.ca_app_pub_walkthrough_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    showWalkthroughInterstitialAppbrainAd()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                    // The callback is set before show() so that dismissal and show-failure events
                    // reach this activity.
                    mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                    mInterstitialAd?.show(this@WalkthroughActivity)
                }
            })
    }
    /**
     * This single callback object is shared by every AdMob interstitial loaded by this activity.
     */
    private val admobFullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            onAdDismissed(300)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            showWalkthroughInterstitialAppbrainAd()
        }
    }

    private fun showWalkthroughInterstitialAppbrainAd() {
        // The builder is kept so that onAdLoaded can show the preloaded ad.
        interstitialAppbrainBuilder = InterstitialBuilder.create()
            .setListener(object : InterstitialListener {
                override fun onDismissed(clicked: Boolean) {
                    onAdDismissed(300)
                }

                override fun onAdLoaded() {
                    // When the ad is ready, show it right away.
                    interstitialAppbrainBuilder?.show(this@WalkthroughActivity)
                }

                override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError?) {
                    // AppBrain is last in the chain, so its failure goes straight on with no
                    // delay.
                    onAdDismissed(0)
                }

                override fun onPresented() {
                }

                override fun onClick() {
                }
            }).preload(this)
    }

    /**
     * delayMillis reaches only the home-screen launch. For example, after a dismissed ad with no
     * paywall due, launchHomeActivity(300) runs. The paywall path ignores it.
     */
    private fun onAdDismissed(delayMillis: Long) {
        if (showPaywallDialog()) {
            launchPaywall(::onSplashPaywallCallback)
        } else {
            launchHomeActivity(delayMillis)
        }
    }
    /**
     * Once the paywall finishes, the home screen opens with no delay.
     */
    fun onSplashPaywallCallback() {
        launchHomeActivity(0)
    }
}

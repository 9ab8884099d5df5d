/*
 * Hosts the love test as a pager of step pages and acts as the LoveTestActions target those pages
 * call back into. Plain forward moves just add one to the pager index. adStep first checks premium
 * status and configuration, then may run an interstitial chain: AppLovin MAX, falling back to
 * AdMob on load or display failure, then to AppBrain. Any dismissal, or an AppBrain load failure,
 * ends in onAdDismissed, which advances the page. Ad clicks set the shared lifecycleListener exit
 * status to true and dismissals set it back to false.
 */
package com.valreno.freetarot.ui.lovetest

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
import com.valreno.freetarot.TarotApplication.Companion.lifecycleListener
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.LoveTest
import com.valreno.freetarot.databinding.ActivityLoveTestBinding
import com.valreno.freetarot.util.ui.TaroteaActivity

class LoveTestActivity : TaroteaActivity(), LoveTestActions {

    private var _binding : ActivityLoveTestBinding? = null
    /**
     * Throws NullPointerException once onDestroy has cleared _binding, which is why onAdDismissed
     * catches that exception.
     */
    private val binding get() = _binding!!

    /**
     * Set only in the AdMob onAdLoaded callback and kept while the ad is on screen.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var maxInterstitialAd: MaxInterstitialAd? = null


    /**
     * One shared callback object, attached to every AdMob interstitial this activity loads.
     */
    private val admobFullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // Clearing the flag here pairs with onAdClicked setting it, so the status is true only
            // while a clicked ad has sent the user away.
            lifecycleListener.updateExitStatus(false)
            onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            // A loaded AdMob ad that cannot be shown falls through to AppBrain rather than
            // advancing directly.
            showResultInterstitialAppbrainAd()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            lifecycleListener.updateExitStatus(true)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoveTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleListener.attachActivity(this)

        // Page fragments are managed by this activity's own supportFragmentManager.
        binding.ViewPager.adapter = LoveTestFragmentsAdapter(supportFragmentManager)

        // Reset LoveTest instance on a fresh start; a recreated activity keeps the answers so far
        if (savedInstanceState == null) LoveTest.getInstance().resetInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun nextStep() {
        // No upper bound is checked here; any clamping to the last page is left to ViewPager.
        binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
    }

    override fun shareResult() {
        // The store URL is appended directly after the share string, with no separator added here.
        val textToShare =  getString(R.string.share_love_test) + getString(R.string.google_play_web_url)
        launchShareIntent(textToShare)
    }


    override fun onDailyHoroscopePressed() {
        launchHoroscopeaActivity()
    }

    override fun adStep() {
        // When no ad is allowed the page advances at once; otherwise advancing waits for an ad
        // callback further down the chain.
        if (showResultMaxAd())
            showResultInterstitialMaxAd()
        else binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
    }

    private fun showResultMaxAd() : Boolean {
        // Ads run only for non-premium users with adInterstitialLoveTestAvailable on, e.g. premium
        // true gives false whatever the flag.
        val localData = LocalData.getInstance(this)

        return localData.isPremium.not() && localData.configuration.adInterstitialLoveTestAvailable
    }


    // AppLovin MAX Ad Network
    private fun showResultInterstitialMaxAd() {
        // A fresh MAX interstitial is built on every call, replacing any earlier reference.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_love_test_interstitial_id), this)
        maxInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // The ad is shown as soon as it loads, so the user waits on this step until load
                // or failure.
                maxInterstitialAd?.showAd()
            }
            override fun onAdHidden(ad: MaxAd) {
                lifecycleListener.updateExitStatus(false)
                onAdDismissed()
            }
            override fun onAdClicked(ad: MaxAd) { lifecycleListener.updateExitStatus(true)}
            // Load and display failures both fall back to AdMob.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) { showResultInterstitialAdmobAd() }
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) { showResultInterstitialAdmobAd()  }
            override fun onAdDisplayed(ad: MaxAd) {  }
        })
        maxInterstitialAd?.loadAd()
    }


    // Admob Ad Network
    private fun showResultInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()

        // The AdMob callback runs only after loading finishes, so the pager stays put until then.
        InterstitialAd.load(this, getString(R.string.ca_app_pub_love_test_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                showResultInterstitialAppbrainAd()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                mInterstitialAd = interstitialAd

                // The callback must be attached before show so that dismissal and show failure are
                // reported.
                mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback

                mInterstitialAd?.show(this@LoveTestActivity)


            }
        })
    }



    // Appbrain Ad Network
    private fun showResultInterstitialAppbrainAd() {

        // The builder is stored so onAdLoaded can show the same instance it preloaded.
        interstitialAppbrainBuilder = InterstitialBuilder.create()
            .setListener(object : InterstitialListener {
                override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError?) {
                    // AppBrain is the last fallback, so a failure here advances the page instead
                    // of leaving the user stuck.
                    onAdDismissed()
                }

                override fun onAdLoaded() {
                    interstitialAppbrainBuilder?.show(this@LoveTestActivity)
                }
                override fun onPresented() {}
                override fun onClick() { lifecycleListener.updateExitStatus(true) }

                override fun onDismissed(completed: Boolean) {
                    lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }
            })
            .preload(this)
    }

    private fun onAdDismissed() {
        // An ad callback can arrive after onDestroy; the exception is caught and printed so no
        // crash results.
        try {
            binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

}

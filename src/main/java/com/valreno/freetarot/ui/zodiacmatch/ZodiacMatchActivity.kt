/*
 * Runs the three-page zodiac match flow in a pager and handles the actions it triggers: moving
 * forward, sharing the score and opening horoscopes. Match data lives in the shared ZodiacMatch
 * singleton, which is reset on creation and read when sharing. Reaching the result may first show
 * an interstitial, tried through MAX, then AdMob, then AppBrain. Whichever way the chain ends, by
 * dismissal or by AppBrain failing to load, the pager advances one page.
 */
package com.valreno.freetarot.ui.zodiacmatch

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
import com.valreno.freetarot.business.model.ZodiacMatch
import com.valreno.freetarot.databinding.ActivityZodiacMatchBinding
import com.valreno.freetarot.util.ui.TaroteaActivity

class ZodiacMatchActivity : TaroteaActivity(), ZodiacMatchActions {

    /**
     * Holds the loaded AdMob interstitial so it can be given the shared callback and shown.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var maxInterstitialAd: MaxInterstitialAd? = null

    private var _binding : ActivityZodiacMatchBinding? = null
    private val binding get() = _binding!!

    // Ads
    private val admobFullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            // When the AdMob ad closes, exit status is cleared and the pager advances, the same as
            // the MAX and AppBrain dismissal paths.
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                TarotApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed()
            }

            // An AdMob ad that loaded but cannot be shown falls through to AppBrain, the last
            // provider in the chain.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                showResultInterstitialAppbrainAd()
            }

            // A click sets exit status to true, and each provider's click handler does the same.
            override fun onAdClicked() {
                super.onAdClicked()
                TarotApplication.lifecycleListener.updateExitStatus(true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityZodiacMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TarotApplication.lifecycleListener.attachActivity(this)

        binding.ViewPager.adapter = ZodiacMatchFragmentsAdapter(supportFragmentManager)
        // Clears match data left in the singleton from earlier runs, because shareResult reads
        // that same instance.
        ZodiacMatch.getInstance().resetInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun nextStep() {
        // Advances one page with no ad check. getResult is the path that may put an interstitial
        // first.
        binding.ViewPager.currentItem += 1
    }

    override fun shareResult() {
        // Fills the localized template with both signs and the average as a percentage, so an
        // average of 85 becomes "85%". The store web link is then appended with no separator.
        launchShareIntent(StringBuffer().append(getString(R.string.share_zodiac_match,
                                                          ZodiacMatch.getInstance().yourSign,
                                                          ZodiacMatch.getInstance().otherSign,
                                                          "${ZodiacMatch.getInstance().average}%"
        ))
            .append(getString(R.string.google_play_web_url))
            .toString())
    }

    override fun onDailyHoroscopePressed() {
        launchHoroscopeaActivity()
    }

    override fun getResult() {
        // The counter goes up before the ad check, so the first result navigation counts as 1.
        LocalData.getInstance(this).incrementResultNavigations()
        // With no ad due, the pager advances at once. Otherwise advancing waits for the ad chain
        // to finish.
        if (showResultMaxAd()) {
            showResultInterstitialMaxAd()
        } else
            binding.ViewPager.currentItem += 1
    }

    // ************
    // *** ADS ***
    // ************
    private fun showResultMaxAd() =
        with (LocalData.getInstance(this)) {
            // An ad is due only for non-premium users, only when result interstitials are enabled,
            // and only on every Nth navigation. For example, with adInterstitialResultsNumber 3,
            // counts 3 and 6 show an ad while 4 and 5 do not.
            !isPremium && configuration.adInterstitialResultsAvailable && resultNavigations % configuration.adInterstitialResultsNumber == 0
        }

    private fun showResultInterstitialMaxAd() {
        // A new MAX ad object is built for each result. It is shown from onAdLoaded, once its load
        // completes.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_results_interstitial_id), this)
        maxInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                maxInterstitialAd?.showAd()
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
            }

            override fun onAdHidden(maxAd: MaxAd) {
                TarotApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed()
            }

            override fun onAdClicked(maxAd: MaxAd) {
                TarotApplication.lifecycleListener.updateExitStatus(true)
            }

            // Load failures and display failures both hand off to AdMob, the second provider.
            override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                showResultInterstitialAdmobAd()
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                showResultInterstitialAdmobAd()
            }
        })
        maxInterstitialAd?.loadAd()
    }

    private fun showResultInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()
        // Loads the ad and shows it as soon as it loads. A load failure hands off to AppBrain.
        InterstitialAd.load(this, getString(R.string.ca_app_pub_results_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                showResultInterstitialAppbrainAd()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                mInterstitialAd = interstitialAd
                mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                mInterstitialAd?.show(this@ZodiacMatchActivity)
            }
        })
    }

    private fun showResultInterstitialAppbrainAd() {
        // Stored in the inherited builder field so the load callback can show the same preloaded
        // instance.
        interstitialAppbrainBuilder = InterstitialBuilder.create().setListener(object : InterstitialListener {
            override fun onClick() {
                TarotApplication.lifecycleListener.updateExitStatus(true)
            }

            override fun onDismissed(clicked: Boolean) {
                TarotApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed()
            }

            override fun onAdLoaded() {
                interstitialAppbrainBuilder?.show(this@ZodiacMatchActivity)
            }

            // AppBrain is last in the chain, so a failure here skips the ad and advances to the
            // result anyway.
            override fun onAdFailedToLoad(interstitialError: InterstitialListener.InterstitialError) {

                onAdDismissed()
            }

            override fun onPresented() {
            }
        }).preload(this)
    }

    private fun onAdDismissed() {
        // Ad callbacks can arrive after onDestroy has cleared the binding. The getter's !! then
        // throws NullPointerException, which is caught here so the late callback only prints the
        // trace.
        try {
            binding.ViewPager.currentItem += 1
        } catch (e: NullPointerException) {e.printStackTrace()}
    }
}

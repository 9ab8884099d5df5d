/*
 * Hosts the yearly horoscope flow as a three-page pager and carries out the actions its pages
 * request through HoroscopeYearlyActions. The pages read and write the shared
 * HoroscopeYearlyPrediction, which onCreate resets so each visit starts with nothing chosen.
 * Moving to the result page may first show a full-screen ad. The ad providers are tried in order:
 * MAX, then AdMob, then AppBrain, each handing over to the next on failure. Every path through
 * that chain ends in onAdDismissed, which moves the pager forward one page.
 */
package com.valreno.freetarot.ui.horoscope.yearly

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
import com.valreno.freetarot.business.model.HoroscopeYearlyPrediction
import com.valreno.freetarot.databinding.ActivityYearlyHoroscopeBinding
import com.valreno.freetarot.util.ui.TaroteaActivity

class HoroscopeYearlyActivity : TaroteaActivity(), HoroscopeYearlyActions {

    private var _binding: ActivityYearlyHoroscopeBinding? = null
    /**
     * Non-null view of _binding; it throws NullPointerException once onDestroy has cleared it,
     * which onAdDismissed catches.
     */
    private val binding get() = _binding!!

    private var mInterstitialAd: InterstitialAd? = null
    private var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * Shared by every AdMob ad this screen shows: dismissal advances the pager, a failure to show
     * falls back to AppBrain, and a click or a dismissal sets the exit status to true or false.
     */
    private val admobFullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            lifecycleListener.updateExitStatus(false)
            onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            showResultInterstitialAppbrainAd()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            lifecycleListener.updateExitStatus(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityYearlyHoroscopeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleListener.attachActivity(this)

        //Slider setup
        binding.ViewPager.adapter = HoroscopeYearlyFragmentsAdapter(supportFragmentManager)

        // Clears any earlier selection held by the shared prediction so step one starts empty.
        HoroscopeYearlyPrediction.getInstance().resetInstance()
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    override fun nextStep() {
        binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
    }

    override fun shareResult() {

        // Fills R.string.share_horoscope with the chosen sign's name (empty when none is stored),
        // the configured current year and the selected horoscope's content, in that order.
        val shareText = getString(
                R.string.share_horoscope,
                HoroscopeYearlyPrediction.getInstance().selectedSignName ?: "",
                LocalData.getInstance(this).configuration.currentYear,
                HoroscopeYearlyPrediction.getInstance().selectedSign.content
        )

        launchShareIntent(shareText)
    }

    override fun onDailyHoroscopePressed() {
        launchHoroscopeaActivity()
    }

    /**
     * Counts this navigation before deciding, so showResultMaxAd sees the new total. Without an ad
     * the pager advances at once; otherwise the ad's dismissal or the chain's final failure
     * advances it.
     */
    override fun getResult() {
        LocalData.getInstance(this).incrementResultNavigations()

        if (showResultMaxAd()) showResultInterstitialMaxAd()
        else binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
    }

    private fun showResultMaxAd(): Boolean {
        val localData = LocalData.getInstance(this)

        // Premium users never get the ad. Otherwise it shows on every Nth navigation, N being
        // adInterstitialResultsNumber: with N = 3, counts 3 and 6 match, while 4 gives 4 % 3 = 1.
        // The modulo runs only after both earlier checks pass.
        return (!localData.isPremium
                && localData.configuration.adInterstitialResultsAvailable
                && localData.resultNavigations % localData.configuration.adInterstitialResultsNumber == 0)
    }

    private fun showResultInterstitialMaxAd() {
        // A new MAX ad is built on each call and kept in maxInterstitialAd so the load callback
        // can show it as soon as it arrives.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_results_interstitial_id), this)
        maxInterstitialAd?.let { interstitialAd ->
            interstitialAd.setListener(object : MaxAdListener {
                override fun onAdLoaded(maxAd: MaxAd) {
                    maxInterstitialAd?.showAd()
                }

                override fun onAdDisplayed(maxAd: MaxAd) {}

                override fun onAdHidden(maxAd: MaxAd) {
                    lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }

                override fun onAdClicked(maxAd: MaxAd) {
                    lifecycleListener.updateExitStatus(true)
                }

                // Load and display failures both hand over to AdMob, so the flow still reaches a
                // page advance.
                override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                    showResultInterstitialAdmobAd()
                }

                override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                    showResultInterstitialAdmobAd()
                }
            })

            interstitialAd.loadAd()
        }
    }

    private fun showResultInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()

        // Shows the AdMob interstitial right after it loads, with the shared callback attached so
        // dismissal and show-failure handling apply; a load failure goes straight to AppBrain.
        InterstitialAd.load(this,
                getString(R.string.ca_app_pub_results_interstitial_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        showResultInterstitialAppbrainAd()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        mInterstitialAd = interstitialAd
                        mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                        mInterstitialAd?.show(this@HoroscopeYearlyActivity)
                    }
                })
    }

    private fun showResultInterstitialAppbrainAd() {
        // Last provider in the chain. The builder is kept in interstitialAppbrainBuilder so
        // onAdLoaded can show the preloaded ad, and a load failure advances the pager without
        // showing any ad.
        interstitialAppbrainBuilder = InterstitialBuilder.create()
                .setListener(object : InterstitialListener {
                    override fun onAdLoaded() {
                        interstitialAppbrainBuilder?.show(this@HoroscopeYearlyActivity)
                    }

                    override fun onAdFailedToLoad(interstitialError: InterstitialListener.InterstitialError) {
                        onAdDismissed()
                    }

                    override fun onPresented() {}

                    override fun onClick() {
                        lifecycleListener.updateExitStatus(true)
                    }

                    override fun onDismissed(wasClicked: Boolean) {
                        lifecycleListener.updateExitStatus(false)
                        onAdDismissed()
                    }
                })
                .preload(this)
    }

    /**
     * Common end of every ad path; the catch absorbs the NullPointerException from binding when a
     * callback arrives after onDestroy.
     */
    private fun onAdDismissed() {
        try {
            binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}

/*
 * Hosts the three-step horoscope flow in a ViewPager, and serves as the HoroscopeTodayActions that
 * the step fragments reach by casting their activity. A fresh run starts here by resetting the
 * shared HoroscopeTodayPrediction singleton, which the steps fill in and the share message reads
 * back. getResult counts the result navigation and either advances a page or starts an
 * interstitial chain: MAX first, then AdMob, then AppBrain. Every branch of that chain ends in
 * onAdDismissed, which moves to the next page, so the user reaches the result whether or not an ad
 * shows.
 */
package com.valreno.freetarot.ui.horoscope.today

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
import com.valreno.freetarot.business.model.HoroscopeTodayPrediction
import com.valreno.freetarot.databinding.ActivityTodayHoroscopeBinding
import com.valreno.freetarot.util.ui.TaroteaActivity

class HoroscopeTodayActivity : TaroteaActivity(), HoroscopeTodayActions {

    /**
     * Cleared in onDestroy, after which the binding getter throws NullPointerException;
     * onAdDismissed relies on catching that.
     */
    private var _binding: ActivityTodayHoroscopeBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept in fields so the load callbacks can show the same ad object they loaded.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var maxInterstitialAd: MaxInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTodayHoroscopeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TarotApplication.lifecycleListener.attachActivity(this)

        // The adapter fixes the page order, so moving forward by one page means going from sign
        // choice to loading to result.
        binding.ViewPager.adapter = HoroscopeTodayFragmentsAdapter(supportFragmentManager)

        // Starts each opening of the activity from the singleton's reset state, so no sign or
        // prediction from an earlier run leaks in.
        HoroscopeTodayPrediction.getInstance().resetInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun nextStep() {
        // ViewPager clamps an index past the last page, so calling this on the result page leaves
        // it in place.
        binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
    }

    override fun shareResult() {
        // A missing sign name or personal text is shared as an empty string rather than failing.
        val shareResultMessage = getString(
            R.string.share_horoscope,
            HoroscopeTodayPrediction.getInstance().selectedSignName ?: "",
            getString(R.string.horoscope_today),
            HoroscopeTodayPrediction.getInstance().predictionData?.personal ?: ""
        )
        launchShareIntent(shareResultMessage)
    }

    override fun onDailyHoroscopePressed() {
        launchHoroscopeaActivity()
    }

    override fun getResult() {
        // The counter is updated before showResultMaxAd reads it, so the modulo test sees this
        // navigation.
        LocalData.getInstance(this).incrementResultNavigations()
        if (showResultMaxAd()) {
            showResultInterstitialMaxAd()
        } else {
            binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
        }
    }

    private fun showResultMaxAd(): Boolean {
        val localData = LocalData.getInstance(this)
        // An ad is due only for non-premium users with result ads enabled, on every Nth
        // navigation. Example: with adInterstitialResultsNumber 3, a resultNavigations of 6 gives
        // 6 % 3 == 0 and an ad is requested, while 7 just advances the page.
        return !localData.isPremium && localData.configuration.adInterstitialResultsAvailable && localData.resultNavigations % localData.configuration.adInterstitialResultsNumber == 0
    }

    // Falls back to AdMob, then AppBrain, when an ad fails
    private fun showResultInterstitialMaxAd() {
        // A new MaxInterstitialAd is built on each call, and onAdLoaded shows it as soon as it
        // arrives.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_results_interstitial_id), this)
        maxInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                maxInterstitialAd?.showAd()
            }

            override fun onAdDisplayed(ad: MaxAd?) {}

            override fun onAdHidden(ad: MaxAd?) {
                // A click sets the listener's exit status to true and the later hide sets it back
                // to false; each network follows the same pairing.
                TarotApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed()
            }

            override fun onAdClicked(ad: MaxAd?) {
                TarotApplication.lifecycleListener.updateExitStatus(true)
            }

            // Both load and display failures drop to AdMob, so a MAX failure never leaves the
            // pager stuck.
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                showResultInterstitialAdmobAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                showResultInterstitialAdmobAd()
            }
        })
        maxInterstitialAd?.loadAd()
    }

    private fun showResultInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.ca_app_pub_results_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                    // The callback is attached before show so that dismissal or a failure to show
                    // is reported to the shared handler.
                    mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                    mInterstitialAd?.show(this@HoroscopeTodayActivity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    showResultInterstitialAppbrainAd()
                }
            })
    }

    /**
     * Shared by every AdMob interstitial this activity shows; a dismissal advances the pager the
     * same way as the other networks.
     */
    private val admobFullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            TarotApplication.lifecycleListener.updateExitStatus(false)
            onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            // An AdMob ad that loaded but could not show still falls through to AppBrain.
            showResultInterstitialAppbrainAd()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            TarotApplication.lifecycleListener.updateExitStatus(true)
        }
    }

    private fun showResultInterstitialAppbrainAd() {
        // The ad is only preloaded here; it is shown from onAdLoaded once it is ready.
        interstitialAppbrainBuilder = InterstitialBuilder.create()
            .setListener(object : InterstitialListener {
                override fun onAdLoaded() {
                    interstitialAppbrainBuilder?.show(this@HoroscopeTodayActivity)
                }

                override fun onAdFailedToLoad(interstitialError: InterstitialListener.InterstitialError?) {
                    // AppBrain is the last fallback, so its load failure advances the page
                    // directly instead of trying another network.
                    onAdDismissed()
                }

                override fun onPresented() {}

                override fun onDismissed(wasClicked: Boolean) {
                    TarotApplication.lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }

                override fun onClick() {
                    TarotApplication.lifecycleListener.updateExitStatus(true)
                }
            }).preload(this)
    }

    private fun onAdDismissed() {
        // The binding getter throws once onDestroy has cleared _binding, for example when an ad
        // callback arrives after the activity is gone; the catch turns that late callback into a
        // no-op.
        try {
            binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}

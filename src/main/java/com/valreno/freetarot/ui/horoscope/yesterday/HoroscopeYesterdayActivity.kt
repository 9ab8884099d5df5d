/*
 * Hosts the three-page yesterday-horoscope flow in a ViewPager and handles the
 * HoroscopeYesterdayActions calls from its step fragments. Each forward move adds one to the
 * pager's current item, either right away or after an interstitial. Result navigation tries ad
 * networks in a fixed chain: MAX first, then AdMob if MAX fails to load or display, then AppBrain
 * if AdMob fails. Every dismissal, and AppBrain's load failure, ends in onAdDismissed, which
 * advances the pager.
 */
package com.valreno.freetarot.ui.horoscope.yesterday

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
import com.valreno.freetarot.business.model.HoroscopeYesterdayPrediction
import com.valreno.freetarot.databinding.ActivityYesterdayHoroscopeBinding
import com.valreno.freetarot.util.ui.TaroteaActivity

class HoroscopeYesterdayActivity: TaroteaActivity(), HoroscopeYesterdayActions {

    /**
     * Set in onCreate and cleared in onDestroy. The binding getter throws NullPointerException
     * while this is null.
     */
    private var _binding: ActivityYesterdayHoroscopeBinding? = null
    private val binding get() = _binding!!

    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Recreated on each result navigation that shows an ad.
     */
    private var maxInterstitialAd: MaxInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityYesterdayHoroscopeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TarotApplication.lifecycleListener.attachActivity(this)

        // Page 0 picks the sign, page 1 fetches the prediction and page 2 is the result.
        binding.ViewPager.adapter = HoroscopeYesterdayFragmentsAdapter(supportFragmentManager)
        // Resets the shared prediction singleton that the step fragments fill in as the flow goes
        // on.
        HoroscopeYesterdayPrediction.getInstance().resetInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun nextStep() {
        binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
    }

    /**
     * Builds the share text from the chosen sign name, the yesterday label and the personal
     * prediction text. A missing name or prediction becomes an empty string.
     */
    override fun shareResult() {
        //Share Text
        val shareText = getString(R.string.share_horoscope, HoroscopeYesterdayPrediction.getInstance().selectedSignName ?: "", getString(R.string.horoscope_yesterday), HoroscopeYesterdayPrediction.getInstance().predictionData?.personal ?: "")
        launchShareIntent(shareText)
    }

    override fun onDailyHoroscopePressed() {
        launchHoroscopeaActivity()
    }

    /**
     * The navigation is counted before the decision, so the count showResultMaxAd checks already
     * includes this one. Without an ad, the pager moves straight to the result page.
     */
    override fun getResult() {
        LocalData.getInstance(this).incrementResultNavigations()
        if(showResultMaxAd())
            showResultInterstitialMaxAd()
        else
            binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
    }

    /**
     * True only for non-premium users when result interstitials are enabled and resultNavigations
     * is a multiple of adInterstitialResultsNumber. With that number at 3, counts 3, 6 and 9 show
     * an ad and every other count skips it.
     */
    private fun showResultMaxAd(): Boolean {
        val localData = LocalData.getInstance(this)
        return !localData.isPremium
                && localData.configuration.adInterstitialResultsAvailable
                && localData.resultNavigations % localData.configuration.adInterstitialResultsNumber == 0
    }

    private fun showResultInterstitialMaxAd() {
        // The MAX unit is loaded on demand and shown as soon as onAdLoaded fires, so the page does
        // not advance until the ad closes or the chain gives up.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_results_interstitial_id), this)
        maxInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                maxInterstitialAd?.showAd()
            }

            override fun onAdHidden(ad: MaxAd?) {
                TarotApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed()
            }

            override fun onAdClicked(ad: MaxAd?) {
                TarotApplication.lifecycleListener.updateExitStatus(true)
            }

            // Load and display failures both fall through to AdMob.
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                showResultInterstitialAdmobAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                showResultInterstitialAdmobAd()
            }

            override fun onAdDisplayed(ad: MaxAd?) {
            }
        })
        maxInterstitialAd?.loadAd()
    }

    /**
     * Second tier: shows the AdMob interstitial as soon as it loads. Its dismissal and show
     * failure go through admobFullScreenContentCallback, and a load failure drops to AppBrain.
     */
    private fun showResultInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.ca_app_pub_results_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    showResultInterstitialAppbrainAd()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                    mInterstitialAd?.show(this@HoroscopeYesterdayActivity)
                }
            })
    }

    /**
     * Dismissal advances the pager, while a show failure falls through to AppBrain.
     */
    private val admobFullScreenContentCallback = object: FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            TarotApplication.lifecycleListener.updateExitStatus(false)
            onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            showResultInterstitialAppbrainAd()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            TarotApplication.lifecycleListener.updateExitStatus(true)
        }
    }

    /**
     * Last tier: the builder is kept in interstitialAppbrainBuilder so the listener can show it
     * once preloading finishes. A load failure advances the pager with no ad at all.
     */
    private fun showResultInterstitialAppbrainAd() {
        interstitialAppbrainBuilder = InterstitialBuilder.create()
            .setListener(object : InterstitialListener {
                override fun onAdLoaded() {
                    interstitialAppbrainBuilder?.show(this@HoroscopeYesterdayActivity)
                }

                override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError) {
                    onAdDismissed()
                }

                override fun onPresented() {
                    //Nothing to do here
                }

                override fun onClick() {
                    TarotApplication.lifecycleListener.updateExitStatus(true)
                }

                override fun onDismissed(clicked: Boolean) {
                    TarotApplication.lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }
            })
            .preload(this)
    }

    /**
     * Ad callbacks can arrive after onDestroy has cleared _binding. The getter then throws
     * NullPointerException, which is caught here, so the late callback only logs it.
     */
    private fun onAdDismissed() {
        try {
            binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

}

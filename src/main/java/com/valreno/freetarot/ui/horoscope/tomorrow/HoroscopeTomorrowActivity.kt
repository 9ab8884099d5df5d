/*
 * Hosts the three-step tomorrow-horoscope flow in a ViewPager and implements the actions the step
 * fragments call on it. Moving forward means adding one to the pager's current item; getResult
 * first counts the navigation and may put an interstitial in front of that step. The interstitial
 * path is a fallback chain: MAX first, then AdMob when MAX fails to load or display, then
 * AppBrain, and each dismissal or final failure ends in onAdDismissed, which advances the pager.
 * The shared HoroscopeTomorrowPrediction singleton carries the chosen sign and the fetched
 * prediction between fragments, and it is reset when the activity is created.
 */
package com.valreno.freetarot.ui.horoscope.tomorrow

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
import com.valreno.freetarot.business.model.HoroscopeTomorrowPrediction
import com.valreno.freetarot.databinding.ActivityTomorrowHoroscopeBinding
import com.valreno.freetarot.util.ui.TaroteaActivity

class HoroscopeTomorrowActivity : TaroteaActivity(), HoroscopeTomorrowActions {

    private var _binding: ActivityTomorrowHoroscopeBinding? = null
    /**
     * Throws if read before onCreate or after onDestroy, which is why onAdDismissed guards its
     * use.
     */
    private val binding get() = _binding!!

    /**
     * Holds the loaded AdMob interstitial just long enough to attach the callback and show it.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var maxInterstitialAd: MaxInterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityTomorrowHoroscopeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers with the application's lifecycle listener, the same object the ad callbacks
        // update with an exit status.
        TarotApplication.lifecycleListener.attachActivity(this)

        // With the one-argument FragmentStatePagerAdapter constructor, the step fragments receive
        // setUserVisibleHint, and step 2 relies on that to start its request.
        binding.ViewPager.adapter = HoroscopeTomorrowFragmentsAdapter(supportFragmentManager)

        // The singleton outlives this activity, so clearing it here keeps a sign or prediction
        // from an earlier run out of the new flow.
        HoroscopeTomorrowPrediction.getInstance().resetInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    // --------------
    //
    // View methods
    //
    // --------------

    override fun nextStep() {
        binding.ViewPager.currentItem += 1
    }

    override fun shareResult() {

        // A null sign name or prediction text falls back to an empty string, so the format string
        // still gets all three arguments.
        val shareText =
            getString(
                R.string.share_horoscope,
                HoroscopeTomorrowPrediction.getInstance().selectedSignName ?: "",
                getString(R.string.horoscope_tomorrow),
                HoroscopeTomorrowPrediction.getInstance().predictionData?.personal ?: ""
            )

        launchShareIntent(shareText)
    }

    override fun onDailyHoroscopePressed() {
        launchHoroscopeaActivity()
    }

    override fun getResult() {

        // The count is raised before the check below, so the modulo sees a total that includes
        // this navigation.
        LocalData.getInstance(this).incrementResultNavigations()

        if (showResultMaxAd()) {
            showResultInterstitialMaxAd()
        } else {
            binding.ViewPager.currentItem += 1
        }
    }

    //
    // Results Interstitials Sequence
    //

    private fun showResultMaxAd(): Boolean {

        val localData = LocalData.getInstance(this)

        // With adInterstitialResultsNumber 3, navigations 3, 6 and 9 show an ad, while 1, 2, 4 and
        // 5 advance directly; premium users or a false availability flag skip the ad entirely.
        return !localData.isPremium
                && localData.configuration.adInterstitialResultsAvailable
                && localData.resultNavigations % localData.configuration.adInterstitialResultsNumber == 0
    }

    private fun showResultInterstitialMaxAd() {

        // A new MaxInterstitialAd is built for each result, so the field refers to the latest
        // attempt; the ad is shown from onAdLoaded, not right away.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_results_interstitial_id), this)
        maxInterstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                maxInterstitialAd?.showAd()
            }

            override fun onAdDisplayed(ad: MaxAd) {}

            override fun onAdHidden(ad: MaxAd) {
                // Across all three networks, a dismissal sets the exit status to false and a click
                // sets it to true.
                TarotApplication.lifecycleListener.updateExitStatus(false)
                onAdDismissed()
            }

            override fun onAdClicked(ad: MaxAd) {
                TarotApplication.lifecycleListener.updateExitStatus(true)
            }

            // Both MAX failures hand off to AdMob, and the pager does not move until a later
            // network finishes.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                showResultInterstitialAdmobAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                showResultInterstitialAdmobAd()
            }
        })
        maxInterstitialAd!!.loadAd()
    }

    private fun showResultInterstitialAdmobAd() {

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, getString(R.string.ca_app_pub_results_interstitial_id), adRequest,
            object: InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // An AdMob load failure falls through to AppBrain.
                    showResultInterstitialAppbrainAd()
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                    // The callback is attached before show so that dismissal and show failure are
                    // routed through it.
                    mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                    mInterstitialAd?.show(this@HoroscopeTomorrowActivity)
                }
            })
    }

    /**
     * Shared by every AdMob interstitial this activity shows: dismissal advances the pager, and a
     * show failure moves on to AppBrain.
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

    private fun showResultInterstitialAppbrainAd() {
        // Last network in the chain: the builder is preloaded and shown from onAdLoaded, and a
        // load failure still advances the pager without an ad.
        interstitialAppbrainBuilder = InterstitialBuilder.create()
            .setListener(object: InterstitialListener {
                override fun onPresented() {}
                override fun onClick() {
                    TarotApplication.lifecycleListener.updateExitStatus(true)
                }
                override fun onDismissed(completed: Boolean) {
                    TarotApplication.lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }
                override fun onAdLoaded() {
                    interstitialAppbrainBuilder?.show(this@HoroscopeTomorrowActivity)
                }
                override fun onAdFailedToLoad(interstitialError: InterstitialListener.InterstitialError?) {
                    onAdDismissed()
                }
            })
            .preload(this)
    }

    /**
     * Ad callbacks can fire after onDestroy, when the binding getter throws NullPointerException;
     * catching it keeps a late callback from crashing.
     */
    private fun onAdDismissed() {

        try {
            binding.ViewPager.currentItem += 1
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}

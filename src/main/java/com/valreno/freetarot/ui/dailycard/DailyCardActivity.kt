/*
 * Hosts the three-page daily-card flow in a ViewPager and is the DailyCardActions target that the
 * step fragments reach by casting their activity. On creation it draws a new daily card index at
 * most once per day in LocalData, then attaches the pager adapter. Moving to the result page may
 * first run an interstitial waterfall: AppLovin MAX, then AdMob, then AppBrain. Each failure hands
 * over to the next network, and each dismissal or final failure advances the pager one page
 * through onAdDismissed. Back presses are held until LocalData marks the confetti flow as done.
 */
package com.valreno.freetarot.ui.dailycard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.valreno.freetarot.databinding.ActivityDailyCardBinding
import com.valreno.freetarot.ui.confetti.ConfettiRateDialog
import com.valreno.freetarot.util.DateUtil
import com.valreno.freetarot.util.RandomUtil
import com.valreno.freetarot.util.ui.TaroteaActivity

class DailyCardActivity : TaroteaActivity(), DailyCardActions {

    /**
     * Kept in fields so the load callbacks can show the ad they were given.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * Set in onCreate and cleared in onDestroy; after that the binding getter throws
     * NullPointerException.
     */
    private var _binding: ActivityDailyCardBinding? = null
    private val binding: ActivityDailyCardBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDailyCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TarotApplication.lifecycleListener.attachActivity(this)

        // A new index is drawn only when DateUtil.isNewDay judges the stored date to be from an
        // earlier day. Saving the current time afterwards keeps the same index for later opens on
        // that day. This runs before the adapter is attached, so the pages are created after the
        // stored index changes.
        if(DateUtil.isNewDay(LocalData.getInstance(this).currentDailyCardDate)) {
            LocalData.getInstance(this).dailyCardIndex = RandomUtil.getRandom(
                0,
                LocalData.getInstance(this).cards.size
            )
            LocalData.getInstance(this).currentDailyCardDate = System.currentTimeMillis()
        }
        binding.ViewPager.adapter =
            DailyCardFragmentsAdapter(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Back only closes the screen once the confetti/rate flow is done; until then each press
     * schedules the rate dialog instead, unless one is already there.
     */
    override fun onBackPressed() {
        if(LocalData.getInstance(this).confettiDone) {
            super.onBackPressed()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                // The delayed task may run more than once from repeated presses, and the tag
                // lookup keeps it to a single dialog.
                if (supportFragmentManager.findFragmentByTag("TAG") != null) return@postDelayed
                val newFragment = ConfettiRateDialog.newInstance()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(newFragment, "TAG")
                // The add runs 500 ms after the press, possibly after the activity state was
                // saved, so it is committed allowing state loss.
                transaction.commitAllowingStateLoss()
            }, 500)

        }
    }

    override fun nextStep() {
        // Page 0 calls this to reach the animation page; ViewPager clamps the index, so a call on
        // the last page stays there.
        binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
    }

    override fun shareResult() {
        // The share text is the daily-card string followed directly by the store web URL.
        launchShareIntent(getString(R.string.share_daily_card) + getString(R.string.google_play_web_url))
    }

    override fun onDailyHoroscopePressed() {
        launchHoroscopeaActivity()
    }

    override fun getResult() {
        // The counter is raised before the check, so the navigation being made is included in the
        // modulo test below.
        LocalData.getInstance(this).incrementResultNavigations()
        if (showResultMaxAd()) {
            showResultInterstitialMaxAd()
        } else {
            binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
        }
    }

    private fun showResultMaxAd(): Boolean {
        val localData = LocalData.getInstance(this)
        // Premium users and configurations with results ads switched off never reach the modulo,
        // because && stops early. Otherwise an ad is shown on every Nth navigation. For example,
        // with adInterstitialResultsNumber 3, counts 3, 6 and 9 show an ad and counts 4 and 5 go
        // straight on.
        return (!localData.isPremium && localData.configuration.adInterstitialResultsAvailable) &&
                (localData.resultNavigations % localData.configuration.adInterstitialResultsNumber) == 0
    }

    private fun showResultInterstitialMaxAd() {
        // A new ad object is created per result request and shown as soon as it loads. Hiding it
        // advances the pager, and a load or display failure falls through to AdMob.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.max_results_interstitial_id), this)
        maxInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                maxInterstitialAd?.showAd()
            }

            override fun onAdDisplayed(maxAd: MaxAd) {}

            override fun onAdHidden(maxAd: MaxAd) {
                onAdDismissed()
            }

            override fun onAdClicked(maxAd: MaxAd) {}

            override fun onAdLoadFailed(
                maxAdUnit: String,
                error: MaxError
            ) {
                showResultInterstitialAdmobAd()
            }

            override fun onAdDisplayFailed(
                maxAd: MaxAd,
                error: MaxError
            ) {
                showResultInterstitialAdmobAd()
            }
        })
        maxInterstitialAd?.loadAd()
    }

    private fun showResultInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()
        // On load, AdMob gets the shared full-screen callback and shows the ad at once; a load
        // failure falls through to AppBrain.
        InterstitialAd.load(this, getString(R.string.ca_app_pub_results_interstitial_id), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                    mInterstitialAd?.show(this@DailyCardActivity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    showResultInterstitialAppbrainAd()
                }
            })

    }

    /**
     * The same callback serves every AdMob ad from this screen: dismissal advances the pager, and
     * a show failure moves on to AppBrain.
     */
    private val admobFullScreenContentCallback = object:
        FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            showResultInterstitialAppbrainAd()
        }
    }

    private fun showResultInterstitialAppbrainAd() {
        // The builder is stored before preload so that onAdLoaded can show it. AppBrain is the
        // last network, so a load failure or a dismissal advances the pager without an ad.
        interstitialAppbrainBuilder = InterstitialBuilder.create().setListener(object :
            InterstitialListener {
            override fun onAdLoaded() {
                interstitialAppbrainBuilder?.show(this@DailyCardActivity)
            }

            override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError) {
                onAdDismissed()
            }

            override fun onPresented() {}

            override fun onClick() {}

            override fun onDismissed(wasClicked: Boolean) {
                onAdDismissed()
            }
        }).preload(this)
    }

    private fun onAdDismissed() {
        try {
            // Ad callbacks can arrive after onDestroy has cleared the binding; the getter then
            // throws NullPointerException, which is caught here instead of crashing.
            binding.ViewPager.currentItem = binding.ViewPager.currentItem + 1
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}

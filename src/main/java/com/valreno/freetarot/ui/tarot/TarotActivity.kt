/*
 * Runs a tarot reading as a ViewPager of step fragments and implements TarotActions, so the steps
 * can move the pager forward, share the result or open horoscopes. onCreate builds the page list
 * from the intent's tarot type, and every page gets the same argument bundle. getResult counts
 * result navigations. When an interstitial is due, it tries MAX, then AdMob, then AppBrain, and
 * each failure falls through to the next network. A dismissal, or the last failure, calls
 * onAdDismissed, which advances the pager. Ad clicks and dismissals report exit status to the
 * application's lifecycle listener.
 */
package com.valreno.freetarot.ui.tarot

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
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
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.databinding.ActivityTarotBinding
import com.valreno.freetarot.ui.confetti.ConfettiRateDialog
import com.valreno.freetarot.ui.tarot.steps.TarotStep01Fragment
import com.valreno.freetarot.ui.tarot.steps.TarotStep02FiveCardsFragment
import com.valreno.freetarot.ui.tarot.steps.TarotStep02OneCardFragment
import com.valreno.freetarot.ui.tarot.steps.TarotStep02ThreeCardsFragment
import com.valreno.freetarot.ui.tarot.steps.TarotStep03Fragment
import com.valreno.freetarot.ui.tarot.steps.TarotStep04Fragment
import com.valreno.freetarot.util.ui.TaroteaActivity

/**
 * Tarot Activity steps and Result showcase
 * */
class TarotActivity : TaroteaActivity(), TarotActions {

    /**
     * Set only in the AdMob load callback, so the shared full-screen callback can be attached to
     * the loaded ad before it is shown.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Replaced with a new instance on every showResultInterstitialMaxAd call; the listener reads
     * this field to show the ad once it has loaded.
     */
    private var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * Shared by every AdMob interstitial. A dismissal clears exit status and advances the pager, a
     * failure to show falls back to AppBrain, and a click sets exit status to true.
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
     * Non-null only between onCreate and onDestroy; outside that window the binding getter throws
     * NullPointerException, which onAdDismissed catches for late ad callbacks.
     */
    private var _binding: ActivityTarotBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityTarotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tarot in progress
        TarotApplication.lifecycleListener.attachActivity(this)

        // Reset tarot reading instance
        TarotReading.getInstance().resetInstance(this)

        // Change background image for love tarot
        val tarotTypeIndex = intent.getIntExtra(TarotReading.TAROT_EXTRA_INDEX, 0)
        // The intent extra defaults to 0 when absent. Only the love type replaces the background;
        // every other type keeps the layout's image.
        if (tarotTypeIndex == TarotReading.TAROT_LOVE) {
            binding.BackgroundImage.setImageResource(R.drawable.background_love)
        }

        binding.ViewPager.let {
            val fragments = getTarotFragments()
            // The page list is fixed here, so the number and order of steps cannot change while
            // the activity lives.
            it.adapter = TarotFragmentsAdapter(supportFragmentManager, fragments)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view hierarchy; any later access through binding throws.
        _binding = null
    }

    /**
     * Show the confetti rate dialog instead of leaving while it has not been completed.
     * */
    override fun onBackPressed() {
        // Until the confetti flow is done, Back never closes the activity, and each press posts
        // the dialog after 500 ms unless one is already there.
        if (!LocalData.getInstance(this).confettiDone)
            Handler(Looper.getMainLooper())
                .postDelayed({
                    if (supportFragmentManager.findFragmentByTag("TAG") != null) return@postDelayed
                    val dialog = ConfettiRateDialog.newInstance()
                    val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                    transaction.add(dialog, "TAG")
                    // Because this commit runs after a delay, it allows state loss; a plain commit
                    // would throw IllegalStateException if the activity state had been saved in
                    // the meantime.
                    transaction.commitAllowingStateLoss()
                }, 500)
        else
            super.onBackPressed()
    }

    /************************************* Tarot actions **********************************************/

    override fun nextStep() {
        // Moves exactly one page forward in the order built by getTarotFragments.
        binding.ViewPager.currentItem += 1
    }

    override fun shareResult() {
        val textToShare = StringBuffer().apply {
            // The share_tarot template is filled with the reading's title, taken from the intent's
            // title resource id or the daily tarot title by default; the store web URL is then
            // appended straight after it.
            append(getString(R.string.share_tarot, getString(intent.getIntExtra(TarotReading.TAROT_EXTRA_TITLE, R.string.daily_tarot_title))))
            append(getString(R.string.google_play_web_url))
        }.toString()

        launchShareIntent(textToShare)
    }

    override fun onDailyHoroscopePressed() {
        launchHoroscopeaActivity()
    }

    override fun getResult() {
        // The counter rises before the check. For example, if the configured number is 3 and the
        // count goes from 2 to 3, then 3 % 3 == 0 and the ad chain starts.
        LocalData.getInstance(this).incrementResultNavigations()

        // When an ad is due, the pager does not move here; it advances later through
        // onAdDismissed.
        if (showResultMaxAd())
            showResultInterstitialMaxAd()
        else
            binding.ViewPager.currentItem += 1
    }

    // Private methods

    private fun showResultMaxAd(): Boolean {
        val localData = LocalData.getInstance(this)
        // Premium users and a disabled configuration short-circuit before the modulo is evaluated.
        return !localData.isPremium &&
                localData.configuration.adInterstitialResultsAvailable &&
                localData.resultNavigations % localData.configuration.adInterstitialResultsNumber == 0
    }

    private fun showResultInterstitialMaxAd() {
        // Each call builds and loads a new ad, and onAdLoaded shows it as soon as it is ready.
        maxInterstitialAd = MaxInterstitialAd(
            this.getString(R.string.max_results_interstitial_id),
            this
        ).apply {
            setListener(object: MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    maxInterstitialAd?.showAd()
                }

                // Both a load failure and a display failure hand the attempt to AdMob.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    showResultInterstitialAdmobAd()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                }

                // Hidden means the user closed the ad, so exit status is cleared and the reading
                // continues.
                override fun onAdHidden(ad: MaxAd) {
                    TarotApplication.lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }

                override fun onAdClicked(ad: MaxAd) {
                    TarotApplication.lifecycleListener.updateExitStatus(true)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    showResultInterstitialAdmobAd()
                }
            })
            loadAd()
        }
    }

    private fun showResultInterstitialAdmobAd() {
        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous; the ad is shown only from onAdLoaded.
        InterstitialAd.load(
            this, getString(R.string.ca_app_pub_results_interstitial_id), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                    // The callback is attached before show so that dismissal and show failure
                    // follow the shared routes.
                    mInterstitialAd?.fullScreenContentCallback = admobFullScreenContentCallback
                    mInterstitialAd?.show(this@TarotActivity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // AppBrain is the last fallback in the chain.
                    showResultInterstitialAppbrainAd()
                }
            })
    }

    private fun showResultInterstitialAppbrainAd() {
        // preload starts loading, and the listener's onAdLoaded shows the ad from the stored
        // builder.
        interstitialAppbrainBuilder = InterstitialBuilder.create()
            .setListener(object : InterstitialListener {
                override fun onClick() {
                    TarotApplication.lifecycleListener.updateExitStatus(true)
                }

                override fun onPresented() {
                }

                override fun onDismissed(clicked: Boolean) {
                    TarotApplication.lifecycleListener.updateExitStatus(false)
                    onAdDismissed()
                }

                override fun onAdLoaded() {
                    interstitialAppbrainBuilder?.show(this@TarotActivity)
                }

                override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError?) {
                    // If AppBrain also fails, no ad is shown at all and the pager advances
                    // directly, so the user is not left stuck on the step.
                    onAdDismissed()
                }
            }).preload(this)
    }

    /**
     * The single place where every ad path advances the reading.
     */
    private fun onAdDismissed() {
        try {
            // Advance to the next step after the user dismisses the Interstitial Ad.
            binding.ViewPager.currentItem += 1
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
    }

    private fun getTarotFragments(): List<Fragment> {
        val tarotTypeIndex = intent.getIntExtra(TarotReading.TAROT_EXTRA_INDEX, 0)

        // A single Bundle instance, carrying the tarot type, title and description, is shared by
        // all pages.
        val fragmentsArguments = Bundle().apply {
            putInt(TarotReading.TAROT_EXTRA_INDEX, tarotTypeIndex)
            putInt(TarotReading.TAROT_EXTRA_TITLE, intent.getIntExtra(TarotReading.TAROT_EXTRA_TITLE, R.string.daily_tarot_title))
            putInt(TarotReading.TAROT_EXTRA_DESCRIPTION, intent.getIntExtra(TarotReading.TAROT_EXTRA_DESCRIPTION, R.string.daily_tarot_description))
        }

        return arrayListOf<Fragment>().apply {
            add(TarotStep01Fragment())

            // Card selection step depends on the tarot type
            when (tarotTypeIndex) {
                TarotReading.TAROT_YES_NO -> add(TarotStep02OneCardFragment())
                TarotReading.TAROT_DAILY, TarotReading.TAROT_MONEY -> add(TarotStep02FiveCardsFragment())
                TarotReading.TAROT_MARSEILLE, TarotReading.TAROT_LOVE, TarotReading.TAROT_THREE_CARDS -> add(TarotStep02ThreeCardsFragment())
            }

            add(TarotStep03Fragment())
            add(TarotStep04Fragment())

            forEach { tarotFragment -> tarotFragment.arguments = fragmentsArguments }
        }
    }
}

/*
 * Shows a full-screen ad when the app comes back from the background, but only for non-premium
 * users and only if the configuration allows it. ON_STOP marks a background trip unless the exit
 * flag is set, and the next ON_START uses up that mark. It first tries an AppLovin MAX
 * interstitial on the attached activity and falls back to AppBrain. Ad clicks set the exit flag,
 * and display or dismissal clears it. After an ad closes, the paywall may be offered.
 */
package com.valreno.freetarot

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.appbrain.InterstitialBuilder
import com.appbrain.InterstitialListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.util.ui.TaroteaActivity

class TarotApplicationLifecycleListener(val context: Context): LifecycleObserver {

    private var interstitialAppbrainBuilder: InterstitialBuilder? = null
    /**
     * Set to true when an ad is clicked. While it is true, ON_STOP does not mark a background
     * trip, so returning from an ad's click-through shows no new ad.
     */
    private var isAppOnExit = false
    /**
     * Cleared before an ad is requested, so each background trip starts at most one ad attempt.
     */
    private var isComingFromBackground: Boolean = false

    /**
     * Must be set through attachActivity for the MAX ad and the paywall. While it is null, only
     * the AppBrain ad can run and showPaywall does nothing.
     */
    var activity: Activity? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppToForeground() {
        val localData = LocalData.getInstance(context)
        if (localData.isPremium.not()) {
            // A null configuration counts as ads not being allowed.
            if (localData.configuration?.adInterstitialBackgroundAvailable == true && isComingFromBackground) {
                isComingFromBackground = false
                showMaxInterstitialAd()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppToBackground() {
        if (!isAppOnExit) {
            isComingFromBackground = true
        }
    }

    fun attachActivity(attachedActivity: Activity) {
        activity = attachedActivity
    }

    fun updateExitStatus(exitStatus: Boolean) {
        isAppOnExit = exitStatus
    }

    private fun showMaxInterstitialAd() {
        activity?.let {
            // Create the interstitial ad with its ad unit id.
            val ad = MaxInterstitialAd(context.getString(R.string.max_background_interstitial_id), it).apply {
                listener = object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        showAd()
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        updateExitStatus(false)
                    }

                    override fun onAdHidden(ad: MaxAd) {
                        updateExitStatus(false)
                        // The paywall is offered only after the user closes the ad.
                        showPaywall()
                    }

                    override fun onAdClicked(ad: MaxAd) {
                        updateExitStatus(true)
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        // If the MAX ad fails to load or fails to display, the AppBrain
                        // interstitial is tried instead.
                        showAppbrainInterstitialAd()
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        showAppbrainInterstitialAd()
                    }

                }
            }
            ad.loadAd()
        } ?: run { showAppbrainInterstitialAd() }
    }

    fun showAppbrainInterstitialAd() {
        interstitialAppbrainBuilder = InterstitialBuilder.create().apply {
            setListener(object :
                InterstitialListener {
                override fun onAdLoaded() {
                    // The ad is shown as soon as preloading finishes, using the builder stored in
                    // the field.
                    interstitialAppbrainBuilder?.show(context)
                }

                override fun onPresented() {
                    // called when interstitial is presented
                }

                override fun onAdFailedToLoad(error: InterstitialListener.InterstitialError?) {
                    // called when there was an error loading the interstitial
                }

                override fun onDismissed(completed: Boolean) {
                    //called when interstitial has been dismissed
                    updateExitStatus(false)
                    // Mirrors the MAX onAdHidden path: clear the exit flag, then offer the
                    // paywall.
                    showPaywall()
                }

                override fun onClick() {
                    //called when the interstitial was clicked
                    updateExitStatus(true)
                }
            })
        }.preload(context)
    }

    fun showPaywall() {
        try {
            (activity as TaroteaActivity?)?.let {
                // launchPaywall runs only when showPaywallDialog returns true.
                if (it.showPaywallDialog()) {
                    it.launchPaywall()
                }
            }
        } catch (ccEx: ClassCastException) {
            ccEx.printStackTrace()
        }
    }
}

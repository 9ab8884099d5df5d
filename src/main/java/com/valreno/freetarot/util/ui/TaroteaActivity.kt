package com.valreno.freetarot.util.ui

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.appbrain.AppBrainBanner
import com.appbrain.InterstitialBuilder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.ui.home.HomeActivity
import com.valreno.freetarot.ui.paywall.PaywallDialog
import com.valreno.freetarot.ui.paywall.PaywallV2Dialog
import com.valreno.freetarot.ui.rate.RateDialog
import com.valreno.freetarot.ui.walkthrough.WalkthroughActivity

/**
 * Base of every screen: banners, the paywall and its gates, subscription products, rating,
 * sharing and the moves between the app's main screens.
 */
open class TaroteaActivity : AppCompatActivity(), RateDialog.RateDialogActions {

    /**
     * The AppBrain interstitial being loaded, kept so that its onAdLoaded can show it.
     */
    @JvmField
    var interstitialAppbrainBuilder: InterstitialBuilder? = null

    fun setInterstitialAppbrainBuilder(builder: InterstitialBuilder?) {
        interstitialAppbrainBuilder = builder
    }

    fun getInterstitialAppbrainBuilder(): InterstitialBuilder? = interstitialAppbrainBuilder

    // Banners

    /**
     * An AdMob banner at the bottom for non-premium users when banners are on; on no fill it is
     * replaced by an AppBrain banner.
     */
    fun launchBottomBanner(bottomViewGroup: ViewGroup, bannerUnitId: String) {
        val localData = LocalData.getInstance(this)
        if (localData.isPremium || !localData.configuration.adBannerAvailable) {
            bottomViewGroup.visibility = View.GONE
            return
        }
        val adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = bannerUnitId
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                bottomViewGroup.removeView(adView)
                launchBottomBannerAppbrain(bottomViewGroup)
            }
        }
        bottomViewGroup.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun launchBottomBannerAppbrain(bottomViewGroup: ViewGroup) {
        bottomViewGroup.addView(AppBrainBanner(this))
    }

    /**
     * The squared banner of the layout, with the same AppBrain fallback.
     */
    fun launchSquaredBanner(bannerLayout: LinearLayoutCompat, adView: AdView) {
        val localData = LocalData.getInstance(this)
        if (localData.isPremium || !localData.configuration.adBannerLuckyNumbersAvailable) {
            bannerLayout.visibility = View.GONE
            return
        }
        adView.adListener = TaroteaSquaredBannerListener(adView, bannerLayout, this)
        adView.loadAd(AdRequest.Builder().build())
    }

    // Paywall

    private fun paywallDue(screenAvailable: Boolean): Boolean {
        val localData = LocalData.getInstance(this)
        return !localData.isPremium && screenAvailable && localData.subscriptionProducts != null
    }

    fun showPaywallDialog(): Boolean = paywallDue(LocalData.getInstance(this).configuration.isPaywallAvailable)

    fun showHomePaywallDialog(): Boolean = paywallDue(LocalData.getInstance(this).configuration.isPaywallHomeAvailable)

    fun showDetailPaywallDialog(): Boolean = paywallDue(LocalData.getInstance(this).configuration.isPaywallDetailAvailable)

    fun showSettingsPaywallDialog(): Boolean = paywallDue(LocalData.getInstance(this).configuration.isPaywallSettingsAvailable)

    /**
     * Opens the paywall (V1 or V2 by configuration); [callback] runs once it closes.
     */
    fun launchPaywall(callback: (() -> Unit)? = null) {
        if (callback != null)
            supportFragmentManager.registerFragmentLifecycleCallbacks(TaroteaPaywallFragmentCallbacks(this, callback), false)
        if (LocalData.getInstance(this).configuration.isPaywallV2Available)
            PaywallV2Dialog.newInstance().show(supportFragmentManager, "paywall")
        else
            PaywallDialog.newInstance().show(supportFragmentManager, "paywall")
    }

    /**
     * Stores the current offering's packages; a failure is retried once.
     */
    fun getSubscriptionProducts() {
        val store: (com.revenuecat.purchases.Offerings) -> Unit = { offerings ->
            offerings.current?.availablePackages?.let { LocalData.getInstance(this).subscriptionProducts = it }
        }
        Purchases.sharedInstance.getOfferingsWith({
            Purchases.sharedInstance.getOfferingsWith(RetrySubscriptionProductsErrorHandler, store)
        }, store)
    }

    // Rating

    fun showHappyRateDialog(): Boolean = !LocalData.getInstance(this).rateDone

    fun showRate(delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing && !supportFragmentManager.isStateSaved)
                RateDialog.newInstance().show(supportFragmentManager, "rate")
        }, delay)
    }

    /**
     * Opens the app's store page; the user is not asked again.
     */
    override fun rate() {
        LocalData.getInstance(this).rateDone = true
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_play_web_url))))
    }

    // Navigation

    fun launchHomeActivity(delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }, delay)
    }

    fun launchWalkthroughActivity() {
        startActivity(Intent(this, WalkthroughActivity::class.java))
        finish()
    }

    /**
     * The daily horoscope lives in the Horoscopea app: its store page.
     */
    fun launchHoroscopeaActivity() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.horoscopea_store_url))))
    }

    fun launchShareIntent(text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(intent, null))
    }
}

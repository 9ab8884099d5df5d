/*
 * Reacts to an AdMob banner's load events; only a load failure does anything, hiding the AdView
 * and passing the emptied container to the activity for another banner.
 */
package com.valreno.freetarot.util.ui

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class TaroteaSquaredBannerListener(
    private val adView: AdView,
    private val bannerLayout: LinearLayoutCompat,
    private val activity: TaroteaActivity
) : AdListener() {
    override fun onAdLoaded() {
    }

    // Falls back to an AppBrain banner when the AdMob banner fails.
    override fun onAdFailedToLoad(adError: LoadAdError) {
        adView.visibility = View.GONE
        // Emptied first so the fallback banner does not sit beside the failed AdView in the same
        // layout.
        bannerLayout.removeAllViews()
        activity.launchBottomBannerAppbrain(bannerLayout)
    }

    override fun onAdOpened() {
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }
}

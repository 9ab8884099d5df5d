// Stand-in for AppLovin MAX's MaxInterstitialAd: a load answers "no fill" unless StandIn.fill is
// set; a shown ad reports displayed, then hidden a main-loop turn later.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandIn;

/**
 * The constructor ignores its Activity, and showAd keeps the ad, so one load shows repeatedly,
 * unlike MAX, which shows each load once.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public MaxAdListener getListener() {
        return listener;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.loads++;
        final boolean fill = StandIn.fill;
        StandIn.post(() -> {
            if (fill) ad = new MaxAd();
            if (listener == null) return;
            if (fill) listener.onAdLoaded(ad);
            else listener.onAdLoadFailed(adUnitId, new MaxError());
        });
    }

    public void showAd() {
        if (ad == null) return;
        StandIn.shows++;
        StandIn.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            StandIn.post(() -> {
                if (listener != null) listener.onAdHidden(ad);
            });
        });
    }
}

// Stand-in for AppLovin MAX's MaxNativeAdLoader: a load answers "no fill" unless StandIn.fill is
// set, then hands over an empty native ad view, on a later main-loop turn; a destroyed loader
// reports nothing.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void loadAd() {
        StandIn.loads++;
        final boolean fill = StandIn.fill;
        StandIn.post(() -> {
            if (nativeAdListener == null) return;
            if (fill) nativeAdListener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
            else nativeAdListener.onNativeAdLoadFailed(adUnitId, new MaxError());
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        nativeAdListener = null;
    }
}

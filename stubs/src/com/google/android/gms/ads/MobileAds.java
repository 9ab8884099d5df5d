// Stand-in for Google Mobile Ads' MobileAds: initialization completes on a later main-loop turn.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandIn.post(listener::onInitializationComplete);
    }
}

// Stand-in for AppBrain's InterstitialBuilder: a preload answers "no fill" unless StandIn.fill is
// set; a shown ad reports presented, then dismissed a main-loop turn later.
package com.appbrain;

import android.content.Context;

/**
 * preload and show ignore their Context here, while AppBrain uses it to load the ad and to open
 * it.
 */
public class InterstitialBuilder {
    private InterstitialListener listener;
    private boolean loaded;

    private InterstitialBuilder() {
    }

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        StandIn.loads++;
        final boolean fill = StandIn.fill;
        StandIn.post(() -> {
            loaded = fill;
            if (listener == null) return;
            if (fill) listener.onAdLoaded();
            else listener.onAdFailedToLoad(InterstitialListener.InterstitialError.NO_FILL);
        });
        return this;
    }

    public boolean show(Context context) {
        if (!loaded) return false;
        StandIn.shows++;
        StandIn.post(() -> {
            if (listener != null) listener.onPresented();
            StandIn.post(() -> {
                if (listener != null) listener.onDismissed(false);
            });
        });
        return true;
    }
}

// Stand-in for AppBrain's InterstitialListener: interstitial events and the load error kinds.
package com.appbrain;

public interface InterstitialListener {

    enum InterstitialError {
        NO_FILL
    }

    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);

    void onPresented();

    void onDismissed(boolean completed);

    void onClick();
}

// Stand-in for AppBrain's AppBrainBanner: a banner view (also inflatable from a layout) that asks
// for an ad once it is attached, or when told to; the request reports success when StandIn.fill
// is set, else failure, on a later main-loop turn.
package com.appbrain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AppBrainBanner extends FrameLayout {
    private BannerListener bannerListener;
    private boolean requested;

    public AppBrainBanner(Context context) {
        super(context);
    }

    public AppBrainBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void requestAd() {
        requested = true;
        StandIn.loads++;
        final boolean fill = StandIn.fill;
        StandIn.post(() -> {
            if (bannerListener != null) bannerListener.onAdRequestDone(fill);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!requested) requestAd();
    }
}

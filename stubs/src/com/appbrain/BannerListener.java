// Stand-in for AppBrain's BannerListener: banner events.
package com.appbrain;

public interface BannerListener {
    void onAdRequestDone(boolean success);

    void onClick();
}

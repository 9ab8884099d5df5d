// Stand-in for Meta Audience Network's AudienceNetworkAds: initialization completes on a later
// main-loop turn.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike Audience Network, whose onInitialized receives an InitResult, this stub's onInitialized
 * takes no argument.
 */
public class AudienceNetworkAds {

    public interface InitListener {
        void onInitialized();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        private InitListener initListener;

        public InitSettingsBuilder withInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public void initialize() {
            if (initListener != null) new Handler(Looper.getMainLooper()).post(initListener::onInitialized);
        }
    }
}

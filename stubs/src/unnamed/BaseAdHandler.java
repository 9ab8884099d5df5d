// Stand-in for the Calldorado SDK's ad handler base: what an ad handler is given (context,
// profile, listener, targeting, callback), its counters and settings, and ad event reporting.
package unnamed;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;

public abstract class BaseAdHandler {

    protected Context context;
    protected AdProfileModel adProfile;
    protected AdLoadListener adLoadListener;
    protected AdTargeting adTargeting;
    protected String clientId;
    protected Callback callback;
    protected final Counters counters = new Counters();

    public abstract void loadAd(Context context);

    public abstract void clearAd();

    public abstract void cancelTimer();

    public abstract boolean showAd();

    public abstract boolean isRewarded();

    protected void sendAdEvent(Context context, String event, String provider, String adUnitId, String zone) {
        StatsReceiver.broadCastAdCallbackEventProvider(context, adProfile, event, provider, adUnitId, zone);
    }

    public interface Callback {
        void onSuccess();

        void onFailure(int errorCode);
    }

    public static class Counters {
        private final Stats stats = new Stats();
        private final Settings settings = new Settings();

        public Stats getStats() {
            return stats;
        }

        public Settings getSettings() {
            return settings;
        }
    }

    public static class Stats {
        private int loads, failures, requests, displays;

        public int getLoads() {
            return loads;
        }

        public void setLoads(int loads) {
            this.loads = loads;
        }

        public int getFailures() {
            return failures;
        }

        public void setFailures(int failures) {
            this.failures = failures;
        }

        public int getRequests() {
            return requests;
        }

        public void setRequests(int requests) {
            this.requests = requests;
        }

        public int getDisplays() {
            return displays;
        }

        public void setDisplays(int displays) {
            this.displays = displays;
        }
    }

    public static class Settings {
        public boolean interstitialEnabled = true;

        public void setInterstitialEnabled(boolean interstitialEnabled) {
            this.interstitialEnabled = interstitialEnabled;
        }
    }
}

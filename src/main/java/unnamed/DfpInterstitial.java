/*
 * Loads and shows one full-screen interstitial through the Google Mobile Ads SDK for an ad
 * profile, and reports each stage. loadAd builds the request from targeting key/value pairs and
 * keywords. The load callback then stores the ad and sets loaded, which showAd requires. The
 * full-screen callback reports display and close and runs the impression timer in between. Loads,
 * failures, requests and displays are counted in the inherited counters object, and each step
 * sends a named ad event.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DfpInterstitial extends BaseAdHandler {

    /**
     * Set only by onAdLoaded and cleared by clearAd; showAd needs it non-null.
     */
    InterstitialAd interstitialAd;
    static final String TAG = "btG";
    CountDownTimer timer;
    /**
     * Reset to false at the start of every loadAd and set to true only by a successful load. A
     * second loadAd therefore makes showAd refuse the old ad until the new one arrives.
     */
    boolean loaded;

    public DfpInterstitial(Context context, AdProfileModel adProfile, AdLoadListener adLoadListener) {
        this.context = context;
        this.adProfile = adProfile;
        this.adLoadListener = adLoadListener;

    }

    /**
     * Turns the flat adTargeting list of alternating keys and values into a map, taking two items
     * per loop pass. Example: [gender, f, age, 30] gives {gender=f, age=30}. A repeated key keeps
     * its last value. An odd trailing key makes the second next() throw, and the catch drops it. A
     * null key or value makes Hashtable.put throw NullPointerException, which is caught and
     * skipped as well. Without targeting the map is empty.
     */
    private Hashtable buildTargetingMap() {
        Hashtable map = new Hashtable();

        // Alternating key and value entries
        List keyValuePairs = adTargeting != null ? adTargeting.getKeyValuePairs() : null;

        if (keyValuePairs != null) {
            for (Iterator i = keyValuePairs.iterator(); i.hasNext(); ) {
                try {
                    map.put((String) i.next(), (String) i.next());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    /**
     * Also refreshes the inherited clientId as a side effect. Each value is URL-encoded as UTF-8
     * before going into the bundle, so "a b&c" is stored as "a+b%26c"; keys are stored unchanged.
     */
    private Bundle buildTargetingBundle() {
        clientId = CalldoradoApplication.eGh(context).GDK();

        Bundle bundle = new Bundle();

        Hashtable targeting = buildTargetingMap();
        for (String key : (Set<String>) targeting.keySet()) {
            try {
                String v = URLEncoder.encode((String) targeting.get(key), "UTF-8");
                bundle.putString(key, v);
                AppLog.debug(TAG, "Tageting info: " + key + "=" + v);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return bundle;
    }

    public void startImpressionTimer() {
        // onFinish fires once, 1.1 s after the ad shows; the 100 ms ticks do nothing. The timer is
        // cancelled on dismiss, so an ad closed within 1.1 s of showing sends no impression event.
        timer = new CountDownTimer(1100L, 100L) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                sendAdEvent(context, "ad_interstitial_impression", "dfp",
                        adProfile == null ? "" : adProfile.eGh(), adProfile.Q5A());
            }
        }.start();
    }

    /**
     * The steps are: reset loaded, pick the ad unit, build both callbacks, build the request, then
     * start the load only when a profile with a unit ID exists. Without one the method returns
     * having loaded nothing, and neither adLoadListener nor callback is called.
     */
    @Override
    public void loadAd(Context context) {
        this.context = context;
        loaded = false;
        if (adProfile != null) {
            // When adProfile.GDK(context) is true, a fixed unit string replaces the profile's
            // unit; otherwise the current unit is written back unchanged.
            if (adProfile.GDK(context)) {
                adProfile.eGh("ca-app-pub-3940256099942544/1033173712");
            } else {
                adProfile.eGh(adProfile.eGh());
            }

            AppLog.debug(TAG, "adProfileModel.getAdunitID() = " + adProfile.eGh());

        }

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (timer != null) {
                    timer.cancel();
                }
                sendAdEvent(context, "ad_interstitial_closed", "dfp",
                        adProfile == null ? "" : adProfile.eGh(), adProfile.Q5A());
                super.onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                sendAdEvent(context, "ad_interstitial_displayed", "dfp",
                        adProfile == null ? "" : adProfile.eGh(), adProfile.Q5A());
                // The impression countdown starts at display, not at load.
                startImpressionTimer();
                super.onAdShowedFullScreenContent();
            }
        };

        InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {

                interstitialAd = ad;
                // Attaching the full-screen callback here, before any show, means every display of
                // this ad reports its displayed and closed events.
                interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

                loaded = true;
                counters.getStats().setLoads(counters.getStats().getLoads() + 1);
                AppLog.info(TAG, "Interstitial ready");
                if (adLoadListener != null) {
                    // The listener receives null rather than the loaded ad.
                    adLoadListener.onLoaded(null);
                }
                if (callback != null) {
                    callback.onSuccess();
                }
                sendAdEvent(context, "ad_interstitial_loaded", "dfp",
                        adProfile == null ? "" : adProfile.eGh(), adProfile.Q5A());

                super.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                counters.getStats().setFailures(counters.getStats().getFailures() + 1);
                AppLog.error(TAG, "An errorcode : " + loadAdError.getMessage());
                if (adLoadListener != null) {
                    adLoadListener.onFailed(loadAdError.getMessage());
                }
                if (callback != null) {
                    callback.onFailure(loadAdError.getCode());
                }
                // A failed load switches interstitials off in the shared settings held by
                // counters.
                counters.getSettings().setInterstitialEnabled(false);

                sendAdEvent(context, "ad_interstitial_failed", "dfp",
                        adProfile == null ? "" : adProfile.eGh(), adProfile.Q5A());
                super.onAdFailedToLoad(loadAdError);
            }

        };

        Bundle customTargeting = buildTargetingBundle();

        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();

        // The keyword string is split on commas without trimming. "news,sport" adds two keywords,
        // while "news, sport" adds "news" and " sport".
        KeywordProvider.init(context);
        String keywords = KeywordProvider.getKeywords(context);
        if (!TextUtils.isEmpty(keywords)) {
            for (String keyword : keywords.split(",")) {
                requestBuilder.addKeyword(keyword);
            }
        }
        // The URL-encoded targeting bundle is attached as network extras for AdMobAdapter.
        requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, customTargeting);
        final AdManagerAdRequest adRequest = requestBuilder.build();

        if (adProfile != null && adProfile.eGh() != null) {

            AppLog.debug(TAG, "loading DFP interstitial");
            InterstitialAd.load(
                    context, adProfile.eGh(), adRequest, interstitialAdLoadCallback);

            // The requested event and the request count are recorded as soon as the load starts,
            // before its result is known. While a load is pending, requests can therefore exceed
            // loads plus failures.
            StatsReceiver.broadCastAdCallbackEventProvider(context, adProfile,
                    "ad_interstitial_requested", "dfp",
                    adProfile == null ? "" : adProfile.eGh(), adProfile.Q5A());
            counters.getStats().setRequests(counters.getStats().getRequests() + 1);

        }
    }

    /**
     * Only the ad reference is dropped and loaded keeps its value, but showAd still returns false
     * because the ad is null.
     */
    @Override
    public void clearAd() {
        interstitialAd = null;
        System.gc();
    }

    @Override
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Returns true only when an ad is held and loaded is true, and the display count rises before
     * show is called. context is cast to Activity for show, so the context last passed to loadAd
     * or the constructor must be an Activity.
     */
    @Override
    public boolean showAd() {

        if (interstitialAd != null) {
            AppLog.debug(TAG, "Trying to display interstitial");
            if (loaded) {
                AppLog.debug(TAG, "Displaying loaded interstitial");
                counters.getStats().setDisplays(counters.getStats().getDisplays() + 1);
                interstitialAd.show((Activity) context);
                return true;
            } else {
                AppLog.warning(TAG, "Interstitial not loaded");
            }
        } else {
            AppLog.warning(TAG, "Can't display interstitial because it is null");
        }

        return false;
    }

    @Override
    public boolean isRewarded() {
        // Always false, because this handler serves only interstitials.
        return false;
    }
}

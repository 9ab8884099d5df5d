/*
 * Exercises DfpInterstitial with the gms ads StandIn, whose fill switch picks between a no-fill
 * load and a filled one. setUp builds a real activity, records the AdLoadListener events and the
 * BaseAdHandler.Callback events in one shared list, and clears the shared ad-event list. tearDown
 * resets fill and the keyword source so that no state carries into the next test. The no-fill test
 * checks the built request, the counters, the failure reports and that interstitials end up
 * disabled. The fill test checks a load, a show and the full event sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.valreno.freetarot.TarotTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(TarotTestRunner.class)
@Config(application = Application.class) // the SDK internals need none of the app's start-up
public class DfpInterstitialTest {

    /**
     * Both listeners write to this one list, so its order shows that the load listener hears about
     * an outcome before the handler callback does.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private DfpInterstitial ad;

    @Before
    public void setUp() {
        StatsReceiver.adEvents.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad = new DfpInterstitial(activity, new AdProfileModel("unit-1", "aftercall"), new AdLoadListener() {
            @Override
            public void onLoaded(View adView) {
                heard.add("loaded");
            }

            @Override
            public void onFailed(String error) {
                heard.add("failed: " + error);
            }
        });
        ad.callback = new BaseAdHandler.Callback() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onFailure(int errorCode) {
                heard.add("failure " + errorCode);
            }
        };
    }

    @After
    public void tearDown() {
        StandIn.fill = false;
        KeywordProvider.keywords = null;
    }

    @Test
    public void noFillIsCountedReportedAndTurnsInterstitialsOff() {
        KeywordProvider.keywords = "tarot,love";
        ad.adTargeting = new AdTargeting(Arrays.asList("sign", "leo virgo"));

        ad.loadAd(activity);
        // Idling the main looper lets any posted ad callbacks run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        AdManagerAdRequest request = (AdManagerAdRequest) StandIn.lastRequest;
        // The keywords "tarot,love" are split on commas into the request keywords. The targeting
        // pair's value has its space turned into "+" (leo virgo becomes leo+virgo) in the
        // AdMobAdapter extras.
        assertEquals(Arrays.asList("tarot", "love"), request.getKeywords());
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        assertEquals("leo+virgo", extras.getString("sign"));

        BaseAdHandler.Stats stats = ad.counters.getStats();
        assertEquals(1, stats.getRequests());
        assertEquals(1, stats.getFailures());
        assertEquals(0, stats.getLoads());
        // The no-fill answer reaches the load listener as "No fill." and the handler callback as
        // code 3.
        assertEquals(Arrays.asList("failed: No fill.", "failure 3"), heard);
        assertFalse(ad.counters.getSettings().interstitialEnabled);
        assertEquals(Arrays.asList("ad_interstitial_requested", "ad_interstitial_failed"), StatsReceiver.adEvents);
        // After the failed load, showAd must report false.
        assertFalse(ad.showAd());
    }

    @Test
    public void fillLoadsAndShowCountsADisplay() {
        StandIn.fill = true;
        int shows = StandIn.shows;

        ad.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ad.loaded);
        assertEquals(1, ad.counters.getStats().getLoads());
        assertEquals(Arrays.asList("loaded", "success"), heard);
        // no impression for an ad that has loaded but not yet shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(ad.showAd());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ad.counters.getStats().getDisplays());
        // The show count is compared with the value read before loading, so shows from earlier
        // tests do not affect the check.
        assertEquals(shows + 1, StandIn.shows);
        assertTrue(ad.counters.getSettings().interstitialEnabled);
        assertEquals(Arrays.asList("ad_interstitial_requested", "ad_interstitial_loaded",
                "ad_interstitial_displayed", "ad_interstitial_closed"), StatsReceiver.adEvents);
    }
}

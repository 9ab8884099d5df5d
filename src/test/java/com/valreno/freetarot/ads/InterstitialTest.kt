/*
 * Follows interstitial chains in the result flows and the ad shown on return from the background.
 * Each step snapshots what every network was asked to load and show, then compares only the
 * difference, so earlier activity does not disturb the check. Each network's fill switch decides
 * whether its ads fill.
 */
package com.valreno.freetarot.ads

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.TarotApplication
import com.valreno.freetarot.ui.home.HomeActivity
import com.valreno.freetarot.ui.horoscope.yearly.HoroscopeYearlyActivity
import com.valreno.freetarot.ui.zodiacmatch.ZodiacMatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.applovin.mediation.StandIn as Max
import com.appbrain.StandIn as AppBrain
import com.google.android.gms.ads.StandIn as AdMob

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InterstitialTest : AppTest() {

    /** Loads and shows asked of MAX, AdMob and AppBrain so far. */
    private fun counts() = listOf(Max.loads, AdMob.loads, AppBrain.loads, Max.shows, AdMob.shows, AppBrain.shows)

    /**
     * Works element by element: loads of MAX, AdMob and AppBrain, then their shows in the same
     * order. For example, [1, 1, 1, 0, 0, 0] means each network loaded once and none showed.
     */
    private fun since(before: List<Int>) = counts().zip(before) { now, then -> now - then }

    private fun fill(on: Boolean) {
        Max.fill = on; AdMob.fill = on; AppBrain.fill = on
    }

    private fun zodiacAtItsLoadingStep(): ZodiacMatchActivity {
        loadRemoteData()
        // Stores the configuration with this value at 1 before any screen reads it.
        configure("adInterstitialResultsNumber" to 1)
        val home = start(HomeActivity::class.java)
        home.findViewById<View>(R.id.HoroscopeMatchImage).performClick()
        val zodiac = follow(home) as ZodiacMatchActivity
        // Moves the pager to the loading step, page 1, which getResult leaves for the result on
        // page 2.
        zodiac.nextStep()
        idle()
        return zodiac
    }

    @Test
    fun resultsChainWithNoFillReachesTheResultThroughAllThreeNetworks() {
        val zodiac = zodiacAtItsLoadingStep()
        val before = counts()
        zodiac.getResult()   // what the loading step calls once its animation ends
        idle()
        // With no fill, each network is tried once in turn and nothing shows, yet the flow still
        // reaches the result.
        assertEquals(listOf(1, 1, 1, 0, 0, 0), since(before))
        assertEquals(2, zodiac.findViewById<ViewPager>(R.id.ViewPager).currentItem)
    }

    @Test
    fun resultsChainWithFillShowsTheMaxAdAndContinuesAfterItCloses() {
        val zodiac = zodiacAtItsLoadingStep()
        fill(true)
        val before = counts()
        zodiac.getResult()
        // Runs main-looper tasks one by one and stops as soon as MAX has shown, so the page can be
        // checked while the ad is open.
        while (Max.shows == before[3]) shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(1, zodiac.findViewById<ViewPager>(R.id.ViewPager).currentItem)
        idle()
        // MAX filled, so the chain never reached AdMob or AppBrain.
        assertEquals(listOf(1, 0, 0, 1, 0, 0), since(before))
        assertEquals(2, zodiac.findViewById<ViewPager>(R.id.ViewPager).currentItem)
        screenshot(zodiac, "zodiac_result_after_ad")
    }

    private fun backgroundAndBack() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // A full leave and return of the whole process, in the order Android sends these events.
        for (event in listOf(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME))
            process.handleLifecycleEvent(event)
    }

    @Test
    fun backgroundInterstitialFiresOnceAfterAReturnAndNotAfterAnAdClick() {
        loadRemoteData()
        configure("adInterstitialResultsNumber" to 1)
        val home = start(HomeActivity::class.java)
        idle()
        home.findViewById<View>(R.id.YearlyHoroscopeImage).performClick()
        val yearly = follow(home) as HoroscopeYearlyActivity
        idle()
        fun paywall() = yearly.supportFragmentManager.findFragmentByTag("paywall")

        // No fill: MAX, then AppBrain; nothing shown, so no paywall.
        var before = counts()
        backgroundAndBack()
        idle()
        // Without fill, the return chain tries MAX, then AppBrain, and skips AdMob.
        assertEquals(listOf(1, 0, 1, 0, 0, 0), since(before))
        assertNull(paywall())

        // Fill: one MAX ad, then the paywall.
        fill(true)
        before = counts()
        backgroundAndBack()
        idle()
        assertEquals(listOf(1, 0, 0, 1, 0, 0), since(before))
        (paywall() as androidx.fragment.app.DialogFragment).dismissNow()

        // A results ad clicked: leaving through it and coming back arms no other ad.
        yearly.getResult()
        // before[3] + 1 counts the background ad shown above; the loop ends when the results ad
        // shows.
        while (Max.shows == before[3] + 1) shadowOf(Looper.getMainLooper()).runOneTask()
        // The results ad is private to the activity, so reflection fetches it to fire its
        // listener.
        val resultAd = yearly.javaClass.getDeclaredField("maxInterstitialAd").apply { isAccessible = true }.get(yearly) as MaxInterstitialAd
        resultAd.listener.onAdClicked(MaxAd())
        // Indexes 0, 2, 3 and 5 below keep the MAX and AppBrain loads and shows and drop AdMob's.
        before = counts()
        backgroundAndBack()
        idle()
        // (Closing, the ad moves on to the result page, whose AdMob banner loads meanwhile.)
        assertEquals(listOf(0, 0, 0, 0), since(before).slice(listOf(0, 2, 3, 5)))
        assertEquals(1, yearly.findViewById<ViewPager>(R.id.ViewPager).currentItem)

        // That ad has closed: the next return gets its one ad again.
        before = counts()
        backgroundAndBack()
        idle()
        assertEquals(listOf(1, 0, 0, 1, 0, 0), since(before))
        assertNotNull(paywall())

        // A background ad clicked while shown: once it closes, the next return gets its ad again.
        (paywall() as androidx.fragment.app.DialogFragment).dismissNow()
        backgroundAndBack()
        // Waits for the ad from this return, one MAX show beyond the previous return's.
        while (Max.shows == before[3] + 1) shadowOf(Looper.getMainLooper()).runOneTask()
        Max.post { TarotApplication.lifecycleListener.updateExitStatus(true) } // after it shows, before it closes
        idle()
        (paywall() as androidx.fragment.app.DialogFragment).dismissNow()
        before = counts()
        backgroundAndBack()
        idle()
        // The click on the shown ad did not block the next return: one MAX load and one show
        // again.
        assertEquals(listOf(1, 0, 0, 1, 0, 0), since(before))
    }
}

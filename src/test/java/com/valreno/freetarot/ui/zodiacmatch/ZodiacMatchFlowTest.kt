/*
 * Runs the zodiac-match flow from the home screen under Robolectric, with the choreographer paused
 * and time stepped by advance() calls. The first test picks two signs and waits out the loading
 * step. It then counts one interstitial load per ad network and checks every result line against
 * the scores held by the ZodiacMatch singleton, and then the share text. The second test hands the
 * activity its loading step before that step has a view, and expects the pager to be on page 1 at
 * once.
 */
package com.valreno.freetarot.ui.zodiacmatch

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.ZodiacMatch
import com.valreno.freetarot.ui.home.HomeActivity
import com.valreno.freetarot.ui.zodiacmatch.steps.ZodiacMatchStep01Fragment
import com.valreno.freetarot.ui.zodiacmatch.steps.ZodiacMatchStep02Fragment
import com.valreno.freetarot.ui.zodiacmatch.steps.ZodiacMatchStep03Fragment
import com.valreno.freetarot.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZodiacMatchFlowTest : AppTest() {

    /**
     * Load counters of the three StandIn classes, in the order applovin, gms ads, appbrain. The
     * first test reads them before and after the loading step.
     */
    private fun interstitialLoads() = listOf(com.applovin.mediation.StandIn.loads,
        com.google.android.gms.ads.StandIn.loads, com.appbrain.StandIn.loads)

    @Test
    fun fromHomeTwoSignsGiveTheStoredScoresAndTheirAverage() {
        loadRemoteData()
        // This result is the second one: the results interstitial (every 2nd) runs first.
        localData.incrementResultNavigations()
        val home = start(HomeActivity::class.java)
        idle()
        // The choreographer stays paused from here, so animations do not run on their own between
        // the test's advance() calls.
        ShadowChoreographer.setPaused(true)
        home.findViewById<View>(R.id.HoroscopeMatchText)!!.performClick()
        val match = follow(home) as ZodiacMatchActivity
        advance(100)

        val next = match.step<ZodiacMatchStep01Fragment>(R.id.NextButton)
        (match.step<ZodiacMatchStep01Fragment>(R.id.YourSignSpinner) as Spinner).setSelection(1)
        advance(50)
        assertFalse(next.isEnabled)
        (match.step<ZodiacMatchStep01Fragment>(R.id.OtherSignSpinner) as Spinner).setSelection(8)
        advance(50)
        assertTrue(next.isEnabled)
        // Robolectric turns an endless Lottie loop into one repeat; a finite count stands in for it.
        (match.step<ZodiacMatchStep02Fragment>(R.id.ZodiacAnimation) as LottieAnimationView).repeatCount = 20
        next.performClick()
        advance(100)
        // The counters are read just after Next, so the difference taken below covers only the
        // loads made between here and the result page.
        val loadsBefore = interstitialLoads()
        val today = DateUtil.getTodayDate(match)
        assertEquals("Matching Aries and Scorpio for $today…", text(match.step<ZodiacMatchStep02Fragment>(R.id.LoadingText)))
        val pager = match.findViewById<ViewPager>(R.id.ViewPager)!!
        // After 8000 ms the pager still shows the loading page (index 1). After 2000 ms more it
        // has reached the result page (index 2).
        advance(8000)
        assertEquals(1, pager.currentItem)
        advance(2000)
        assertEquals(2, pager.currentItem)
        // No fill: MAX, AdMob and AppBrain each tried once, then the result.
        assertEquals(listOf(1, 1, 1), interstitialLoads().zip(loadsBefore) { now, before -> now - before })

        val m = ZodiacMatch.getInstance()
        // Each of the four scores must lie in 49..99. The average is checked with integer
        // division, so scores of 60, 70, 80 and 91 sum to 301 and give 75.
        for (score in listOf(m.complicity, m.love, m.friendship, m.passion)) assertTrue(score in 49..99)
        assertEquals((m.complicity + m.love + m.friendship + m.passion) / 4, m.average)
        assertEquals("Zodiac match for $today", text(match.step<ZodiacMatchStep03Fragment>(R.id.DateText)))
        // Each result line is a fixed escaped prefix followed by the score and "%". The
        // compatibility line puts the same escaped pair on both sides of the average.
        assertEquals("\uD83D\uDE09 ${m.complicity}%", text(match.step<ZodiacMatchStep03Fragment>(R.id.ComplicityResultText)))
        assertEquals("\u2764\uFE0F ${m.love}%", text(match.step<ZodiacMatchStep03Fragment>(R.id.LoveResultText)))
        assertEquals("\uD83E\uDD17 ${m.friendship}%", text(match.step<ZodiacMatchStep03Fragment>(R.id.FriendshipResultText)))
        assertEquals("\uD83D\uDE18 ${m.passion}%", text(match.step<ZodiacMatchStep03Fragment>(R.id.PassionResultText)))
        assertEquals("\uD83D\uDD25 ${m.average}% \uD83D\uDD25", text(match.step<ZodiacMatchStep03Fragment>(R.id.CompatibilityResultText)))
        assertEquals("Aries and Scorpio", text(match.step<ZodiacMatchStep03Fragment>(R.id.CompatibilityText)))
        // Seeded configuration: destiny block shown, detail paywall off.
        assertEquals(View.VISIBLE, match.step<ZodiacMatchStep03Fragment>(R.id.DestinyLayout).visibility)
        assertEquals(View.GONE, match.step<ZodiacMatchStep03Fragment>(R.id.PremiumLayout).visibility)
        screenshot(match, "zodiac_match_result")   // draws the pager onto its current page
        advance(100)
        screenshot(match, "zodiac_match_result")

        match.step<ZodiacMatchStep03Fragment>(R.id.NextButton).performClick()
        // The started intent carries the actual share intent in its EXTRA_INTENT, as a chooser
        // intent does. That inner intent's EXTRA_TEXT holds the sentence with the average and the
        // store link.
        val share = shadowOf(match).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Aries and Scorpio are ${m.average}% compatible. Find your match:\n" +
            app.getString(R.string.google_play_web_url), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theLoadingStepShownBeforeItsViewMovesStraightOn() {
        loadRemoteData()
        val match = start(ZodiacMatchActivity::class.java)
        // No time is advanced after this call, so the page index must already be 1 even though the
        // step was shown before its view existed.
        match.visibleBeforeItsView(ZodiacMatchStep02Fragment())
        assertEquals(1, match.findViewById<ViewPager>(R.id.ViewPager).currentItem)
    }
}

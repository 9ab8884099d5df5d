/*
 * Follows the yearly horoscope from the home screen: the heading, a sign choice, a loading page
 * naming the sign and year, two timed page moves, then a result page that must show the seeded
 * local horoscope for that sign, followed by the share text. All of this runs under a paused
 * choreographer, so every page move comes from `advance`. The second test hands the activity a
 * fresh loading-step fragment through `visibleBeforeItsView` and checks where the pager ends up.
 */
package com.valreno.freetarot.ui.horoscope

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.ui.horoscope.yearly.HoroscopeYearlyActivity
import com.valreno.freetarot.ui.horoscope.yearly.steps.HoroscopeYearlyStep01Fragment
import com.valreno.freetarot.ui.horoscope.yearly.steps.HoroscopeYearlyStep02Fragment
import com.valreno.freetarot.ui.horoscope.yearly.steps.HoroscopeYearlyStep03Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YearlyHoroscopeTest : AppTest() {

    @Test
    fun fromHomeTheChosenSignShowsItsStoredYearlyText() {
        val home = openHome()
        ShadowChoreographer.setPaused(true)
        home.findViewById<View>(R.id.YearlyHoroscopeText)!!.performClick()
        val yearly = follow(home) as HoroscopeYearlyActivity
        advance(100)

        assertEquals("Your horoscope for 2026: choose your sign", text(yearly.step<HoroscopeYearlyStep01Fragment>(R.id.TitleText)))
        (yearly.step<HoroscopeYearlyStep01Fragment>(R.id.SignSpinner) as Spinner).setSelection(4)
        advance(50)
        // Robolectric turns an endless Lottie loop into one repeat; a finite count stands in for it.
        (yearly.step<HoroscopeYearlyStep02Fragment>(R.id.ZodiacAnimation) as LottieAnimationView).repeatCount = 20
        yearly.step<HoroscopeYearlyStep01Fragment>(R.id.NextButton).performClick()
        advance(100)
        assertEquals("Reading the stars for Cancer in 2026…", text(yearly.step<HoroscopeYearlyStep02Fragment>(R.id.LoadingText)))
        val pager = yearly.findViewById<ViewPager>(R.id.ViewPager)!!
        // Each 5000 ms advance has to cover one timed page move: first from step 1 to the loading
        // page, then from the loading page to the result.
        advance(5000)
        assertEquals(1, pager.currentItem)
        advance(5000)
        assertEquals(2, pager.currentItem)

        // `single` throws unless exactly one seeded horoscope has the sign Cancer. The result text
        // must match that entry's content exactly.
        val seeded = localData.horoscopes.single { it.sign == "Cancer" }.content
        assertEquals("Cancer 2026", text(yearly.step<HoroscopeYearlyStep03Fragment>(R.id.TitleText)))
        assertEquals(seeded, text(yearly.step<HoroscopeYearlyStep03Fragment>(R.id.ResultText)))
        assertEquals(View.VISIBLE, yearly.step<HoroscopeYearlyStep03Fragment>(R.id.DestinyLayout).visibility)
        screenshot(yearly, "horoscope_yearly")   // draws the pager onto its current page
        advance(100)
        screenshot(yearly, "horoscope_yearly")

        yearly.step<HoroscopeYearlyStep03Fragment>(R.id.NextButton).performClick()
        val share = shadowOf(yearly).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share text is the sign and year, a newline, then the seeded content.
        assertEquals("Cancer, 2026:\n$seeded", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theLoadingStepShownBeforeItsViewMovesStraightOn() {
        loadRemoteData()
        val yearly = start(HoroscopeYearlyActivity::class.java)
        yearly.visibleBeforeItsView(HoroscopeYearlyStep02Fragment())
        // After the call, the only check made is that the pager sits on page index 1.
        assertEquals(1, yearly.findViewById<ViewPager>(R.id.ViewPager).currentItem)
    }
}

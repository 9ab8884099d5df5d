/*
 * Opens lucky numbers from the home screen and checks the draw stored in `localData`: the value
 * ranges, three distinct magic numbers, the four display texts, the AppBrain banner and the share
 * text. Reopening the same day must keep both the stored draw and the texts. Moving the stored
 * draw date back one day makes the next start draw again.
 */
package com.valreno.freetarot.ui.luckynumbers

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.appbrain.AppBrainBanner
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LuckyNumbersTest : AppTest() {

    /**
     * The order is special, mystical, then magic 1 to 3. The destructuring below and `drop(2)`
     * both rely on that order.
     */
    private fun numbers() = with(localData) {
        listOf(specialLuckyNumber, mysticalLuckyNumber, magicLuckyNumber01, magicLuckyNumber02, magicLuckyNumber03)
    }

    private fun shown(activity: LuckyNumbersActivity) =
        listOf(R.id.DateText, R.id.SpecialNumberText, R.id.MysticalNumberText, R.id.MagicNumberText)
            .map { activity.findViewById<android.widget.TextView>(it)!!.text.toString() }

    @Test
    fun drawnOnceADayAndShownWithTodaysDate() {
        val home = openHome()
        home.findViewById<View>(R.id.LuckyNumbersText)!!.performClick()
        val first = follow(home) as LuckyNumbersActivity
        idle()
        val drawn = numbers()
        val (special, mystical, a, b, c) = drawn
        // The special number and the magic numbers lie in 0 to 99, and the mystical number lies in
        // 0 to 9.
        assertTrue(special in 0..99 && mystical in 0..9 && listOf(a, b, c).all { it in 0..99 })
        // A set of the three magic numbers has size 3 only if no two of them are equal.
        assertEquals(3, setOf(a, b, c).size)
        assertEquals(listOf("Your lucky numbers for ${DateUtil.getTodayDate(first)}", "Special number: $special",
            "Mystical number: $mystical", "Magic numbers: $a, $b and $c"), shown(first))
        // Squared banner: AdMob has no fill, AppBrain takes its place.
        val banner = first.findViewById<ViewGroup>(R.id.BannerLayout)!!
        assertTrue(banner.childCount == 1 && banner.getChildAt(0) is AppBrainBanner)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.DestinyLayout)!!.visibility)
        screenshot(first, "lucky_numbers")

        first.findViewById<View>(R.id.ShareButton)!!.performClick()
        val share = shadowOf(first).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share text names only the three magic numbers, then the store URL after a newline.
        assertEquals("My magic numbers today are $a, $b and $c. Find yours:\n" + app.getString(R.string.google_play_web_url),
            share.getStringExtra(Intent.EXTRA_TEXT))

        val again = start(LuckyNumbersActivity::class.java)
        // Same stored values after a second start on the same day, so no new draw took place.
        assertEquals(drawn, numbers())
        assertEquals(shown(first), shown(again))

        // The stored draw dates from yesterday: a new day draws again.
        localData.currentLuckyNumberDate -= 24 * 60 * 60 * 1000L
        start(LuckyNumbersActivity::class.java)
        assertNotEquals(drawn, numbers())
        // Dropping the special and mystical numbers leaves the three magic numbers, which must
        // again be distinct.
        assertEquals(3, numbers().drop(2).toSet().size)
    }
}

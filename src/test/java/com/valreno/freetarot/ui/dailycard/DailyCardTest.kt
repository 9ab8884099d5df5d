/*
 * Walks the daily card screen from home to its result, then sharing and leaving, and checks that
 * the day's card is kept all day and drawn again the next day. Tests run on the ReadingScreens
 * base and its localData. The flow test waits for the flip and for bitmaps to load before
 * asserting on the views. Leaving the screen goes through the confetti rate dialog before the
 * activity finishes.
 */
package com.valreno.freetarot.ui.dailycard

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valreno.freetarot.R
import com.valreno.freetarot.ui.confetti.ConfettiRateDialog
import com.valreno.freetarot.ui.dailycard.steps.DailyCardStep03Fragment
import com.valreno.freetarot.ui.home.HomeActivity
import com.valreno.freetarot.ui.tarot.ReadingScreens
import com.valreno.freetarot.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DailyCardTest : ReadingScreens() {

    @Test
    fun theDaysCardRunsFromHomeToItsResult() {
        localData.currentLocale = 5 // Italian
        val home = start(HomeActivity::class.java)
        home.findViewById<View>(R.id.DailyCardImage).performClick()
        val daily = follow(home) as DailyCardActivity
        advance(32)
        // The shown card is the one at the stored daily index, read after the screen has drawn it.
        val card = localData.cards[localData.dailyCardIndex]

        val step = current(daily).requireView()
        val next = step.findViewById<View>(R.id.NextButton)
        val back = step.findViewById<View>(R.id.CardBackground01Image)
        // Next stays disabled until a card has been turned.
        assertFalse(next.isEnabled)
        tap(back)
        assertFalse("Next waits for the flip to end", next.isEnabled)
        // The flip has ended once the back is gone and the front holds a loaded bitmap.
        settle("the card turned to its picture") {
            back.visibility == View.GONE && step.findViewById<ImageView>(R.id.CardFront01Image).drawable is BitmapDrawable
        }
        assertTrue(next.isEnabled)

        passLoading(daily, 1, next)
        val result = current(daily).requireView()
        val rows = result.findViewById<RecyclerView>(R.id.CardsRecyclerView)
        settle("the result card's picture") {
            rows.childCount == 1 && rows.getChildAt(0).findViewById<ImageView>(R.id.CardImage).drawable is BitmapDrawable
        }
        // Row texts are a "Card 1" header, then the Italian name, arcana and content, which shows
        // that the locale set above reaches the result.
        assertEquals(listOf("Card 1", card.cardNameItalian, arcana(card), card.cardContentItalian), texts(rows))
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.DestinyLayout).visibility)
        screenshot(daily, "daily-card-result")

        tap(result.findViewById(R.id.NextButton))
        // The share goes through a chooser, whose EXTRA_INTENT holds the text: the share string
        // followed by the store's web URL.
        val share = shadowOf(daily).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.share_daily_card) + app.getString(R.string.google_play_web_url),
            share.getStringExtra(Intent.EXTRA_TEXT))

        // The confetti dialog's sad face only closes it; the next back leaves.
        daily.onBackPressed()
        advance(500)
        // The dialog is found under the tag "TAG".
        val confetti = daily.supportFragmentManager.findFragmentByTag("TAG") as ConfettiRateDialog
        assertFalse(daily.isFinishing)
        tap(confetti.requireView().findViewById(R.id.SadImage))
        assertNull(daily.supportFragmentManager.findFragmentByTag("TAG"))
        assertNull(shadowOf(daily).nextStartedActivity)
        // The sad face does not mark rating as done.
        assertFalse(localData.rateDone)
        daily.onBackPressed()
        advance(500)
        assertTrue(daily.isFinishing)
    }

    @Test
    fun aCardFlipEndingAfterTheScreenClosesAndAResultShownBeforeItsViewDoNoHarm() {
        // Applies the base class's two checks to this screen: a flip that ends after closing, and
        // a result step shown before its view exists.
        closeWhileFlipping(Robolectric.buildActivity(DailyCardActivity::class.java).setup(), R.id.CardBackground01Image)
        start(DailyCardActivity::class.java).visibleBeforeItsView(DailyCardStep03Fragment())
    }

    @Test
    fun theDaysCardIsKeptAllDayAndDrawnAgainTheNextDay() {
        start(DailyCardActivity::class.java)
        // The first start records a draw. Five more starts on the same day must keep both the
        // index and the date.
        val index = localData.dailyCardIndex
        val drawnAt = localData.currentDailyCardDate
        assertFalse(DateUtil.isNewDay(drawnAt))
        repeat(5) {
            start(DailyCardActivity::class.java)
            assertEquals(index, localData.dailyCardIndex)
            assertEquals(drawnAt, localData.currentDailyCardDate)
        }

        // Yesterday's draw, kept as an index no card has, must give way to a new one.
        localData.currentDailyCardDate = drawnAt - 24 * 60 * 60 * 1000L
        localData.dailyCardIndex = localData.cards.size
        start(DailyCardActivity::class.java)
        // The new draw has a valid index and today's date.
        assertTrue(localData.dailyCardIndex in localData.cards.indices)
        assertFalse(DateUtil.isNewDay(localData.currentDailyCardDate))
    }
}

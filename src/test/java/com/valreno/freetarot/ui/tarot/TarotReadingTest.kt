/*
 * Runs every tarot reading from the home screen to its result and checks what each step shows.
 * Kind ties each reading's entry view on home to its title and description strings and to the
 * number of cards it takes. The main loop taps that many card backs plus one, compares the chosen
 * cards with TarotReading's selectedCards, waits for the card pictures, passes the loading page
 * and reads the result rows in Spanish. The other tests cover a result shown after a filled
 * interstitial, with its share, destiny, premium and vote buttons. They also cover closing a
 * screen in the middle of a flip, and the one-time confetti dialog on back.
 */
package com.valreno.freetarot.ui.tarot

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.ui.confetti.ConfettiRateDialog
import com.valreno.freetarot.ui.home.HomeActivity
import com.valreno.freetarot.ui.paywall.PaywallV2Dialog
import com.valreno.freetarot.ui.rate.RateDialog
import com.valreno.freetarot.ui.tarot.steps.TarotStep04Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TarotReadingTest : ReadingScreens() {

    private class Kind(val name: String, val entry: Int, val title: Int, val description: Int, val cards: Int)

    /**
     * backs and fronts are indexed by card position minus one, so positions 1 to 6 map to the 01
     * to 06 views.
     */
    private val backs = listOf(R.id.CardBackground01Image, R.id.CardBackground02Image, R.id.CardBackground03Image,
        R.id.CardBackground04Image, R.id.CardBackground05Image, R.id.CardBackground06Image)
    private val fronts = listOf(R.id.CardFront01Image, R.id.CardFront02Image, R.id.CardFront03Image,
        R.id.CardFront04Image, R.id.CardFront05Image, R.id.CardFront06Image)

    @Test
    fun everyReadingRunsFromHomeToItsCardsInTheStoredLanguage() {
        localData.currentLocale = 1 // Spanish
        val home = start(HomeActivity::class.java)
        val kinds = listOf(
            Kind("daily", R.id.DailyTarotImage, R.string.daily_tarot_title, R.string.daily_tarot_description, 5),
            Kind("yes-no", R.id.YesNoTarotImage, R.string.yes_or_no_tarot_title, R.string.yes_or_no_tarot_description, 1),
            Kind("money", R.id.MoneyTarotImage, R.string.money_tarot_title, R.string.money_tarot_description, 5),
            Kind("marseille", R.id.MarseilleTarotImage, R.string.marseille_tarot_title, R.string.marseille_tarot_description, 3),
            Kind("love", R.id.LoveTarotImage, R.string.love_tarot_title, R.string.love_tarot_description, 3),
            Kind("three-cards", R.id.ThreeCardsTarotImage, R.string.three_cards_tarot_title, R.string.three_cards_tarot_description, 3))
        for (kind in kinds) {
            val love = kind.name == "love"
            home.findViewById<View>(kind.entry).performClick()
            val tarot = follow(home) as TarotActivity
            advance(32)
            // Only the love reading is checked for its rose background and pink buttons.
            if (love) assertEquals("love background", color(R.color.rose_dark), colorOf(tarot.findViewById<ImageView>(R.id.BackgroundImage).drawable))

            val intro = current(tarot).requireView()
            assertEquals(app.getString(kind.title), intro.findViewById<TextView>(R.id.TitleText).text.toString())
            // The expected description goes through the same HTML parsing in compact mode, so the
            // text is compared as rendered rather than as markup.
            assertEquals(Html.fromHtml(app.getString(kind.description), Html.FROM_HTML_MODE_COMPACT).toString(),
                intro.findViewById<TextView>(R.id.ContentText).text.toString())
            if (love) assertEquals("love intro button", color(R.color.pink), colorOf(intro.findViewById<View>(R.id.NextButton).background))
            tap(intro.findViewById(R.id.NextButton))

            // One tap more than the reading takes: the last one must change nothing.
            val picking = current(tarot).requireView()
            val next = picking.findViewById<View>(R.id.NextButton)
            // Positions come from a fixed order. For cards = 3 the taps are 6, 3, 5 and 1, so the
            // fourth tap, on position 1, is the extra one.
            val taps = listOf(6, 3, 5, 1, 2, 4).take(kind.cards + 1)
            val deck = TarotReading.getInstance()
            // The expected draw is the deck's card at each tapped position, leaving out the extra
            // tap.
            val drawn = taps.take(kind.cards).map { deck.getCard(it) }
            for ((n, position) in taps.withIndex()) {
                tap(picking.findViewById(backs[position - 1]))
                // Next must stay off until tap n+1 reaches the card count, and stay on after that.
                // With 3 cards, it is off after taps 1 and 2 and on after taps 3 and 4.
                assertEquals("${kind.name}: Next after ${n + 1} of ${kind.cards} cards", n + 1 >= kind.cards, next.isEnabled)
            }
            assertEquals(drawn, deck.selectedCards)
            settle("${kind.name}: the picked cards turned to their pictures") {
                // Only the counted taps flip their cards: the back is gone and the front holds a
                // loaded bitmap.
                taps.dropLast(1).all {
                    picking.findViewById<View>(backs[it - 1]).visibility == View.GONE &&
                        picking.findViewById<ImageView>(fronts[it - 1]).drawable is BitmapDrawable
                }
            }
            // The extra tap leaves its card face down, with the back visible and the front
            // invisible.
            assertEquals(View.VISIBLE, picking.findViewById<View>(backs[taps.last() - 1]).visibility)
            assertEquals(View.INVISIBLE, picking.findViewById<View>(fronts[taps.last() - 1]).visibility)
            if (love) assertEquals("love picking button", color(R.color.pink), colorOf(next.background))

            // Page 2 is the loading step; passLoading gives its animation room to repeat and waits
            // for page 3, the result.
            passLoading(tarot, 2, next)
            val result = current(tarot).requireView()
            val rows = result.findViewById<RecyclerView>(R.id.CardsRecyclerView)
            settle("${kind.name}: the result cards' pictures") {
                rows.childCount > 0 && rows.children.all { it.findViewById<ImageView>(R.id.CardImage).drawable is BitmapDrawable }
            }
            // Each result row reads, top to bottom, its number, its Spanish name, its arcana label
            // and its Spanish content, in the order the cards were drawn.
            assertEquals(drawn.flatMapIndexed { i, card ->
                listOf("Card ${i + 1}", card.cardNameSpanish, arcana(card), card.cardContentSpanish)
            }, texts(rows))
            val answer = texts(result.findViewById(R.id.ResponseLayout))
            // Only yes-no ends its response with one of the two fixed answer strings, and every
            // other reading shows no response text.
            if (kind.name == "yes-no") assertTrue(answer.toString(), answer.last() in listOf("\uD83D\uDD25 Yes \uD83D\uDD25", "\uD83D\uDD25 No \uD83D\uDD25"))
            else assertEquals(emptyList<String>(), answer)
            assertEquals(View.VISIBLE, result.findViewById<View>(R.id.DestinyLayout).visibility)
            assertEquals(View.GONE, result.findViewById<View>(R.id.PremiumLayout).visibility)
            if (love) assertEquals("love result button", color(R.color.pink), colorOf(result.findViewById<View>(R.id.NextButton).background))
            screenshot(tarot, "tarot-${kind.name}-result")
            (rows.parent.parent as View).scrollTo(0, rows.bottom)
            advance(32)
            screenshot(tarot, "tarot-${kind.name}-result-end")
            // Finishing the activity returns to home, so the next kind starts from its own entry
            // view.
            tarot.finish()
            advance(32)
        }
        // The stub server's configuration asks for the results interstitial every 2nd result; with
        // no fill anywhere, each of those readings still reached its result above.
        assertEquals(3, com.applovin.mediation.StandIn.loads)
    }

    @Test
    fun aResultAfterAnInterstitialSharesVotesAndOffersDestinyAndPremium() {
        configure("isPaywallDetailAvailable" to true)
        localData.resultNavigations = 1 // this result is the 2nd: its interstitial is due, and fills
        // With fill set, the due interstitial fills, so exactly one show is counted before the
        // result appears.
        com.applovin.mediation.StandIn.fill = true
        val home = start(HomeActivity::class.java)
        advance(32)
        home.findViewById<View>(R.id.YesNoTarotImage).performClick()
        val tarot = follow(home) as TarotActivity
        advance(32)
        tap(current(tarot).requireView().findViewById(R.id.NextButton))
        // A yes-no reading takes one card, so a single tap enables Next.
        tap(current(tarot).requireView().findViewById(R.id.CardBackground02Image))
        passLoading(tarot, 2, current(tarot).requireView().findViewById(R.id.NextButton))
        assertEquals(1, com.applovin.mediation.StandIn.shows)
        val result = current(tarot).requireView()

        tap(result.findViewById(R.id.NextButton))
        // The share intent arrives wrapped in a chooser's EXTRA_INTENT. Its text is the share
        // string built with the reading's title, followed by the store URL.
        val share = shadowOf(tarot).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.share_tarot, app.getString(R.string.yes_or_no_tarot_title)) +
            app.getString(R.string.google_play_web_url), share.getStringExtra(Intent.EXTRA_TEXT))

        tap(result.findViewById(R.id.DestinyButton))
        assertEquals(Uri.parse(app.getString(R.string.horoscopea_store_url)), shadowOf(tarot).nextStartedActivity.data)

        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.PremiumLayout).visibility)
        tap(result.findViewById(R.id.PremiumButton))
        (tarot.supportFragmentManager.findFragmentByTag("paywall") as PaywallV2Dialog).dismiss()

        val happy = result.findViewById<ImageView>(R.id.HappyImage)
        val sad = result.findViewById<ImageView>(R.id.SadImage)
        // After tapping happy and then sad, sad carries a color filter and happy has none. Half a
        // second later the rate dialog is present.
        tap(happy)
        tap(sad)
        assertNotNull(sad.colorFilter)
        assertNull(happy.colorFilter)
        advance(500)
        assertTrue(tarot.supportFragmentManager.findFragmentByTag("rate") is RateDialog)
    }

    @Test
    fun aCardFlipEndingAfterTheScreenClosesAndAResultShownBeforeItsViewDoNoHarm() {
        // For each reading, the test taps Next and the first card, destroys the activity while the
        // card is flipping and lets the flip end. It passes only if nothing throws.
        for (index in listOf(1, 0)) { // one card, five cards
            val reading = Robolectric.buildActivity(TarotActivity::class.java,
                Intent(app, TarotActivity::class.java).putExtra("tarot_index", index)).setup()
            closeWhileFlipping(reading, R.id.NextButton, R.id.CardBackground01Image)
        }
        // Hands a new TarotStep04Fragment to visibleBeforeItsView; here too the test only expects
        // that nothing fails.
        start(TarotActivity::class.java).visibleBeforeItsView(TarotStep04Fragment())
    }

    @Test
    fun backOpensTheConfettiDialogOnceThenLeaves() {
        val tarot = start(TarotActivity::class.java, Intent(app, TarotActivity::class.java)
            .putExtra("tarot_index", 5)
            .putExtra("tarot_title", R.string.three_cards_tarot_title)
            .putExtra("tarot_description", R.string.three_cards_tarot_description))
        // The first back shows the confetti dialog tagged "TAG" and stores confettiDone instead of
        // finishing the activity.
        tarot.onBackPressed()
        advance(500)
        val confetti = tarot.supportFragmentManager.findFragmentByTag("TAG") as ConfettiRateDialog
        assertFalse(tarot.isFinishing)
        assertTrue(localData.confettiDone)

        // A happy tap in the confetti dialog opens the store page, stores rateDone and closes the
        // dialog.
        tap(confetti.requireView().findViewById(R.id.HappyImage))
        assertEquals(Uri.parse(app.getString(R.string.google_play_web_url)), shadowOf(tarot).nextStartedActivity.data)
        assertTrue(localData.rateDone)
        assertNull(tarot.supportFragmentManager.findFragmentByTag("TAG"))

        // With confettiDone stored, the second back finishes the activity and does not show the
        // dialog again.
        tarot.onBackPressed()
        advance(500)
        assertTrue(tarot.isFinishing)
        assertNull(tarot.supportFragmentManager.findFragmentByTag("TAG"))
    }

    private fun color(id: Int) = app.getColor(id)

    /**
     * Reads the drawable's current state: a ColorDrawable gives its color, a GradientDrawable
     * gives its default fill color, and any other drawable gives 0.
     */
    private fun colorOf(drawable: Drawable) = when (val shown = drawable.current) {
        is ColorDrawable -> shown.color
        is GradientDrawable -> shown.color!!.defaultColor
        else -> 0
    }
}

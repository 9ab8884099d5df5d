/*
 * Checks the business model rules under Robolectric without the app's services: LocalData's
 * fallbacks, counters and persistence, TarotReading's draw and selection count, LoveTest's
 * scoring, Walkthrough's completeness check and ZodiacMatch's score range. Every test starts after
 * TestState.resetLocalData(). The restart test calls it again partway through, so that the next
 * LocalData.getInstance has to rebuild from what was stored. The model singletons are shared
 * between tests, so each test calls resetInstance on its singleton before using it.
 */
package com.valreno.freetarot.business

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Price
import com.revenuecat.purchases.StoreProduct
import com.valreno.freetarot.TestState
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.LoveTest
import com.valreno.freetarot.business.model.TarotCard
import com.valreno.freetarot.business.model.TarotReading
import com.valreno.freetarot.business.model.Walkthrough
import com.valreno.freetarot.business.model.ZodiacMatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Model rules alone: a plain Application, so none of the app's services start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelRulesTest {

    /**
     * The Robolectric application context, which LocalData.getInstance and
     * TarotReading.resetInstance take.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Runs before each test. Called again inside a test, it makes the next getInstance read back
     * from stored preferences, which the restart test relies on.
     */
    @Before
    fun setUp() = TestState.resetLocalData()

    /**
     * Builds a list of cards named "Card 1" to "Card n", with only the English name set, so
     * deck(3)[1] is "Card 2".
     */
    private fun deck(size: Int) = ArrayList((1..size).map { TarotCard().apply { cardNameEnglish = "Card $it" } })

    @Test
    fun localDataFallsBackAndCounts() {
        val data = LocalData.getInstance(context)
        // nothing stored: a default configuration, no cards, no horoscopes, no products
        assertEquals(5, data.configuration.rateOpensNumber)
        // With nothing stored, these three are null rather than empty lists.
        assertNull(data.cards)
        assertNull(data.horoscopes)
        assertNull(data.subscriptionProducts)

        // an unreadable stored configuration also gives the default
        TestState.resetLocalData()
        // Stores malformed JSON under the configuration key. commit() writes synchronously, so the
        // following getInstance sees it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("tarotea_configuration", "{not json").commit()
        // Parsing fails and the default configuration is used instead; its navigation threshold is
        // 3.
        assertEquals(3, LocalData.getInstance(context).configuration.rateNavigationsNumber)

        // counters add to what is stored
        data.setHomeNavigations(4)
        // The counter is set to 4 and incremented once, giving 5. The other counters start at
        // zero, so the two app opens give 2.
        data.incrementHomeNavigations()
        data.incrementResultNavigations()
        data.incrementAppOpens(); data.incrementAppOpens()
        data.incrementPermissionDeniedCount()
        assertEquals(5, data.homeNavigations)
        assertEquals(1, data.resultNavigations)
        assertEquals(2, data.appOpens)
        assertEquals(1, data.permissionDeniedCount)
    }

    @Test
    fun storedCardsAndProductsSurviveARestart() {
        val data = LocalData.getInstance(context)
        data.setCards(deck(3))
        // The Price carries the formatted text, the amount 2990000 (2.99 in millionths) and the
        // currency code.
        data.setSubscriptionProducts(listOf(Package("weekly", StoreProduct("w", Price("$2.99", 2990000, "USD")))))
        // Stands for an app restart: the reread instance must hold what setCards and
        // setSubscriptionProducts stored.
        TestState.resetLocalData()

        val reread = LocalData.getInstance(context)
        // Index 1 must still be "Card 2", so the stored order survives the reread.
        assertEquals("Card 2", reread.cards[1].cardNameEnglish)
        assertEquals("$2.99", reread.subscriptionProducts[0].product.price.formatted)
    }

    @Test
    fun tarotReadingDrawsSixDistinctCardsAndNeedsTheExactCount() {
        // Eight stored cards are enough for six distinct draws, and resetInstance draws from this
        // deck.
        LocalData.getInstance(context).setCards(deck(8))
        val reading = TarotReading.getInstance()
        reading.resetInstance(context)
        // Converting the draw to a set proves that all six cards differ.
        assertEquals(6, reading.randomCards.toSet().size)

        // isStep2InputValid(3) holds only for exactly three selected cards: it fails with two and
        // again with four.
        reading.addCard(1)
        reading.addCard(2)
        assertFalse(reading.isStep2InputValid(3))
        reading.addCard(3)
        assertTrue(reading.isStep2InputValid(3))
        reading.addCard(4)
        assertFalse(reading.isStep2InputValid(3))
        // The second card added is the one getCard(2) returns.
        assertEquals(reading.getCard(2), reading.selectedCards[1])
    }

    @Test
    fun loveTestScoresExpectedAnswersPlusABonusAndAddsUp() {
        val test = LoveTest.getInstance()
        test.resetInstance()
        // Right after a reset step 3 is not valid, so unanswered questions do not pass.
        assertFalse(test.isStep3InputValid)
        // every answer "yes": the thirteen questions that expect yes score 4 each
        for (i in 1..20) LoveTest::class.java.getField("question%02d".format(i)).setInt(test, 1)
        assertTrue(test.isStep3InputValid && test.isStep4InputValid)
        val first = test.loveTestResult
        // Thirteen expected answers at 4 points each give 52. The bonus adds up to 20 more, so the
        // result lies between 52 and 72.
        assertTrue(first in 52..72)
        // without a reset the second call adds onto the first
        assertTrue(test.loveTestResult >= first + 52)
    }

    @Test
    fun walkthroughNeedsAllFourAnswers() {
        val walkthrough = Walkthrough.getInstance()
        walkthrough.resetInstance()
        walkthrough.yourName = "Ana"
        walkthrough.gender = Walkthrough.GENDER_FEMALE
        walkthrough.tarot = Walkthrough.TAROT_YES
        // Destiny is still unset after the reset, so three of the four answers are not enough.
        assertFalse(walkthrough.isInputValid)
        walkthrough.destiny = Walkthrough.DESTINY_NO
        assertTrue(walkthrough.isInputValid)
    }

    @Test
    fun zodiacMatchScoresStayInRangeWithATruncatedAverage() {
        // There is one shared instance, and each resetInstance redraws all four scores. Fifty
        // rounds give the random values room to reach the edges of the range.
        val match = ZodiacMatch.getInstance()
        repeat(50) {
            match.resetInstance()
            for (score in listOf(match.friendship, match.love, match.passion, match.complicity)) {
                assertTrue(score in 49..99)
            }
            // The average is an integer division of the sum by 4. For example, 50, 51, 52 and 54
            // sum to 207, which gives 51 rather than 51.75.
            assertEquals((match.friendship + match.love + match.passion + match.complicity) / 4, match.average)
        }
    }
}

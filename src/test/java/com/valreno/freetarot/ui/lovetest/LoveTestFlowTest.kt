/*
 * Drives the love test from the home screen, where the paywall has to be closed first. It fills in
 * names and two signs, answers all twenty questions "yes" across steps 3 and 4, and waits out the
 * loading page. It then checks the score range and the result texts, opens the rating dialog from
 * the happy face, and checks the share text. Another test recreates the activity mid-test and
 * expects the page and the first answer to survive in the `LoveTest` singleton. The last test
 * steps past step 3 under three ad outcomes and counts loads and shows from the `StandIn`
 * counters.
 */
package com.valreno.freetarot.ui.lovetest

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.LoveTest
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep01Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep02Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep03Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep04Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep05Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep06Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoveTestFlowTest : AppTest() {

    /**
     * Looks the view id up by name, so question 7 becomes "Response07YesText". An unknown name
     * yields id 0, and the lookup then fails.
     */
    private fun LoveTestActivity.answerYes(question: Int) {
        val id = resources.getIdentifier("Response%02dYesText".format(question), "id", packageName)
        (if (question <= 10) step<LoveTestStep03Fragment>(id) else step<LoveTestStep04Fragment>(id)).performClick()
    }

    /**
     * Page indexes start at 0, so step N is page N - 1.
     */
    private fun LoveTestActivity.page() = findViewById<ViewPager>(R.id.ViewPager)!!.currentItem

    @Test
    fun fromHomeTheAnswersAndBonusGiveTheScoreOnce() {
        val home = openHome()
        // The love test sits behind the paywall; closing it opens the test.
        home.findViewById<View>(R.id.LoveQuizText)!!.performClick()
        idle()
        // The cast fails if no fragment with the "paywall" tag is showing, so the click above must
        // open it synchronously after idling.
        val paywall = home.supportFragmentManager.findFragmentByTag("paywall") as DialogFragment
        paywall.requireView().findViewById<View>(R.id.CloseButton)!!.performClick()
        idle()
        // The choreographer is paused only after the paywall is closed, so from here on the test's
        // page moves follow `advance`.
        ShadowChoreographer.setPaused(true)
        val test = follow(home) as LoveTestActivity
        advance(100)

        test.step<LoveTestStep01Fragment>(R.id.NextButton).performClick()
        advance(100)
        val next2 = test.step<LoveTestStep02Fragment>(R.id.NextButton)
        (test.step<LoveTestStep02Fragment>(R.id.YourNameEdit) as EditText).setText("Ana")
        (test.step<LoveTestStep02Fragment>(R.id.OtherNameEdit) as EditText).setText("Leo")
        val yourSign = test.step<LoveTestStep02Fragment>(R.id.YourSignSpinner) as Spinner
        val otherSign = test.step<LoveTestStep02Fragment>(R.id.OtherSignSpinner) as Spinner
        // The spinner has 13 entries. Position 0 counts as no sign, as the disable check below
        // shows.
        assertEquals(13, yourSign.adapter.count)
        yourSign.setSelection(3)
        advance(50)
        // Two names and one sign are not enough. Next is enabled only once both signs are
        // non-zero, and going back to 0 disables it again.
        assertFalse(next2.isEnabled)
        otherSign.setSelection(5)
        advance(50)
        assertTrue(next2.isEnabled)
        otherSign.setSelection(0)
        advance(50)
        assertFalse(next2.isEnabled)
        otherSign.setSelection(5)
        advance(50)
        next2.performClick()
        advance(100)

        // Seeded configuration: no love-test interstitial, so step 3 moves on directly.
        val next3 = test.step<LoveTestStep03Fragment>(R.id.NextButton)
        for (q in 1..9) test.answerYes(q)
        // Nine answers leave Next disabled. Only the tenth enables it.
        assertFalse(next3.isEnabled)
        test.answerYes(10)
        assertTrue(next3.isEnabled)
        next3.performClick()
        advance(100)
        // Step 3's Next moves straight to page 3 (step 4) because the seeded configuration has no
        // interstitial.
        assertEquals(3, test.page())

        val next4 = test.step<LoveTestStep04Fragment>(R.id.NextButton)
        for (q in 11..20) test.answerYes(q)
        assertTrue(next4.isEnabled)
        // Robolectric turns an endless Lottie loop into one repeat; a finite count stands in for it.
        (test.step<LoveTestStep05Fragment>(R.id.LoveAnimation) as LottieAnimationView).repeatCount = 10
        next4.performClick()
        advance(100)
        assertEquals(4, test.page())
        // The loading page (page 4) moves on to the result (page 5) within 3000 ms.
        advance(3000)
        assertEquals(5, test.page())

        // All yes: 13 questions expect yes (4 points each), plus a bonus of 0 to 20.
        val score = (test.step<LoveTestStep06Fragment>(R.id.ResultText) as TextView).text.toString()
        // Thirteen yes-questions at 4 points give 52, and a bonus of up to 20 gives at most 72.
        // The text must be digits followed by "%".
        assertTrue(score, Regex("\\d+%").matches(score) && score.dropLast(1).toInt() in 52..72)
        assertEquals("Love score of Ana and Leo", (test.step<LoveTestStep06Fragment>(R.id.ContentText) as TextView).text)
        assertTrue(visibleTexts(test).contains(app.getString(R.string.horoscopea_love_intro)))
        screenshot(test, "love_test_result")   // draws the pager onto its current page
        advance(100)
        screenshot(test, "love_test_result")

        test.step<LoveTestStep06Fragment>(R.id.HappyImage).performClick()
        // The rating dialog appears within 600 ms of tapping the happy face, under the "rate" tag.
        advance(600)
        assertTrue(test.supportFragmentManager.findFragmentByTag("rate") != null)

        test.step<LoveTestStep06Fragment>(R.id.NextButton).performClick()
        val share = shadowOf(test).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share text is the `share_love_test` string followed directly by the store URL, with
        // no separator added in the test.
        assertEquals(app.getString(R.string.share_love_test) + app.getString(R.string.google_play_web_url),
            share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aRotationMidTestKeepsTheAnswersSoFar() {
        // Started directly, not from home, so no paywall stands in front of the test.
        val controller = Robolectric.buildActivity(LoveTestActivity::class.java).setup()
        // Two `nextStep` calls put the test on page 2 (step 3), where question 1 is.
        repeat(2) { controller.get().nextStep() }
        idle()
        controller.get().answerYes(1)

        // `recreate` destroys the activity and builds a new one. The page and the answer must come
        // back, and the answer is read from the `LoveTest` singleton, where a yes is stored as 1.
        controller.recreate()
        idle()
        assertEquals(2, controller.get().page())
        assertEquals(1, LoveTest.getInstance().question01)
    }

    @Test
    fun interstitialAfterStep3ForNonPremiumWhenConfiguredAndEveryPathMovesOn() {
        configure("adInterstitialLoveTestAvailable" to true)
        val test = start(LoveTestActivity::class.java)
        idle()

        // No fill anywhere: MAX, then AdMob, then AppBrain, then the next step.
        test.adStep()
        idle()
        // A single step with no fill loads once from each of the three networks and still moves
        // from page 0 to page 1.
        assertEquals(listOf(1, 1, 1), listOf(com.applovin.mediation.StandIn.loads,
            com.google.android.gms.ads.StandIn.loads, com.appbrain.StandIn.loads))
        assertEquals(1, test.page())

        // MAX fills: shown, and the step follows once it closes.
        com.applovin.mediation.StandIn.fill = true
        test.adStep()
        idle()
        assertEquals(1, com.applovin.mediation.StandIn.shows)
        assertEquals(2, test.page())

        // Once the user is premium, the step moves on without a new load: the MAX load count stays
        // at 2 while the page reaches 3.
        localData.setIsPremium(true)
        test.adStep()
        idle()
        assertEquals(2, com.applovin.mediation.StandIn.loads)
        assertEquals(3, test.page())
    }
}

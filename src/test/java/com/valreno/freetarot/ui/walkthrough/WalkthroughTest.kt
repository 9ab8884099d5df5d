/*
 * Drives WalkthroughActivity's pages with frames paused, so the clock moves only through idle and
 * advance. startFresh prepares remote data and one app open, as the splash leaves them. onPage
 * finds a view on the pager's current fragment, and click taps that view and then runs one 16 ms
 * step. The main test enters a name and three answers, lets the loading page move on by itself and
 * checks the personalised text. It then checks the stored answers, the ad chain with no fill, the
 * paywall and home. The other tests keep Next disabled until a name and every answer are given,
 * and send a premium user straight home.
 */
package com.valreno.freetarot.ui.walkthrough

import android.view.View
import android.widget.EditText
import com.airbnb.lottie.LottieAnimationView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkthroughTest : AppTest() {

    private fun pager(activity: WalkthroughActivity) = activity.findViewById<ViewPager>(R.id.ViewPager)

    /** The view [id] on the page the walkthrough shows now. */
    private fun <T : View> onPage(activity: WalkthroughActivity, id: Int): T {
        val page = (pager(activity).adapter as WalkthroughFragmentsAdapter).getItem(pager(activity).currentItem)
        return page.requireView().findViewById(id)
    }

    private fun click(activity: WalkthroughActivity, id: Int) {
        // performClick returns true only if a click listener ran, so tapping a view with no
        // handler fails the test.
        assertTrue(onPage<View>(activity, id).performClick()); idle(16)
    }

    /** A fresh install as the splash leaves it: remote data and one app open (products come on create). */
    private fun startFresh(): WalkthroughActivity {
        // Pausing the choreographer stops frames from running on their own; they stay paused for
        // the rest of the test.
        ShadowChoreographer.setPaused(true)
        loadRemoteData()
        localData.incrementAppOpens()
        return start(WalkthroughActivity::class.java).also { idle(16) }
    }

    @Test
    fun walkthroughStoresTheAnswersAndGoesThroughTheAdsAndPaywallHome() {
        val walkthrough = startFresh()
        click(walkthrough, R.id.NextButton)
        assertEquals(1, pager(walkthrough).currentItem)

        onPage<EditText>(walkthrough, R.id.YourNameEdit).setText("luna")
        click(walkthrough, R.id.ResponseMaleText)
        // Choosing female after male moves the selection, so only one gender ends up selected.
        click(walkthrough, R.id.ResponseFemaleText)
        assertFalse(onPage<View>(walkthrough, R.id.ResponseMaleText).isSelected)
        assertTrue(onPage<View>(walkthrough, R.id.ResponseFemaleText).isSelected)
        click(walkthrough, R.id.ResponseTarotNo)
        click(walkthrough, R.id.ResponseDestinyYes)
        assertTrue(onPage<View>(walkthrough, R.id.NextButton).isEnabled)
        advance(600)
        screenshot(walkthrough, "walkthrough-step2")
        click(walkthrough, R.id.NextButton)
        assertEquals(2, pager(walkthrough).currentItem)

        // The loading animation moves on by itself after its repeats.
        // Robolectric plays an endless (lottie_loop) animation only twice: give it room to repeat.
        val loading = onPage<LottieAnimationView>(walkthrough, R.id.LoadingAnimation).apply { repeatCount = 20 }
        waitFor("the loading animation") { loading.composition != null }
        // Six seconds on, the loading page is still showing; three seconds later it has moved on
        // to page 3.
        advance(6000)
        assertEquals(2, pager(walkthrough).currentItem)
        advance(3000)
        assertEquals(3, pager(walkthrough).currentItem)
        // The name typed as "luna" appears capitalised as "Luna" in the page text.
        assertTrue(visibleTexts(walkthrough).toString(), visibleTexts(walkthrough).contains(
            "Luna, you believe in destiny, and destiny believes in you. The cards are ready to speak."))
        screenshot(walkthrough, "walkthrough-step4")

        // Back on the last page does not finish the walkthrough.
        walkthrough.onBackPressed()
        assertFalse(walkthrough.isFinishing)

        click(walkthrough, R.id.NextButton)
        assertEquals("Luna", localData.walkthroughName)
        // The stored answers are 1 for female, 0 for tarot No and 1 for destiny Yes.
        assertEquals(listOf(1, 0, 1), listOf(localData.walkthroughGender, localData.walkthroughTarot, localData.walkthroughDestiny))
        assertTrue(localData.walkthroughDone)

        // No fill: MAX, then AdMob, then AppBrain are tried, then the paywall opens.
        idle(); idle(); idle()
        assertEquals(1, com.applovin.mediation.StandIn.loads)
        assertEquals(1, com.google.android.gms.ads.StandIn.loads)
        assertEquals(1, com.appbrain.StandIn.loads)
        val paywall = walkthrough.supportFragmentManager.findFragmentByTag("paywall") as DialogFragment
        paywall.requireView().findViewById<View>(R.id.CloseButton).performClick()
        idle()

        // Closing the paywall starts home and finishes the walkthrough.
        val home = follow(walkthrough)
        assertTrue(home is HomeActivity)
        assertTrue(walkthrough.isFinishing)
        idle(16)
        assertTrue(visibleTexts(home).contains("Hello Luna, what do the cards say today?"))
        screenshot(home, "walkthrough-home")
    }

    @Test
    fun nextStaysDisabledWhileAnAnswerIsMissing() {
        val walkthrough = startFresh()
        click(walkthrough, R.id.NextButton)
        val next = onPage<View>(walkthrough, R.id.NextButton)
        val name = onPage<EditText>(walkthrough, R.id.YourNameEdit)
        assertFalse(next.isEnabled)
        // Giving all three answers without a name still leaves Next disabled; entering a name
        // enables it, and clearing the name disables it again.
        for (answer in listOf(R.id.ResponseMaleText, R.id.ResponseTarotYes, R.id.ResponseDestinyNo)) click(walkthrough, answer)
        assertFalse("no name", next.isEnabled)
        name.setText("sol")
        assertTrue(next.isEnabled)
        name.setText("")
        assertFalse("name cleared", next.isEnabled)
    }

    @Test
    fun premiumUserGoesHomeWithoutAdsOrPaywall() {
        val walkthrough = startFresh()
        localData.isPremium = true
        // isPremium is set after the activity starts, and meetYourDestiny is called directly
        // without going through the pages.
        walkthrough.meetYourDestiny()
        idle(16)
        assertEquals(0, com.applovin.mediation.StandIn.loads)
        assertTrue(walkthrough.supportFragmentManager.findFragmentByTag("paywall") == null)
        assertTrue(follow(walkthrough) is HomeActivity)
    }
}

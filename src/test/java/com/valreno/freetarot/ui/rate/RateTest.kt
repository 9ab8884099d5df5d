/*
 * Checks the rate dialog, which is found by its "rate" fragment tag, from both of its entry
 * points. One is a happy vote in LuckyNumbersActivity, and the other is the app-open count
 * reaching the configured rateOpensNumber on HomeActivity. Agreeing stores rateDone, starts a view
 * intent for the store web URL and removes the dialog, and after that neither entry point shows it
 * again. The other button closes the dialog with rateDone still false and starts nothing.
 */
package com.valreno.freetarot.ui.rate

import android.content.Intent
import android.view.View
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.ui.home.HomeActivity
import com.valreno.freetarot.ui.luckynumbers.LuckyNumbersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateTest : AppTest() {

    /**
     * Returns null when no fragment carries the tag, which is how the tests prove the dialog is
     * absent.
     */
    private fun rateDialog(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("rate") as RateDialog?

    @Test
    fun happyVoteOpensRateAndAgreeingStoresRateDoneAndOpensTheStorePage() {
        val home = openHome()
        home.findViewById<View>(R.id.LuckyNumbersImage).performClick()
        val lucky = follow(home) as LuckyNumbersActivity
        // showHappyRateDialog is true before rating and false once rateDone is stored, as the
        // later check shows.
        assertTrue(lucky.showHappyRateDialog())
        lucky.findViewById<View>(R.id.HappyImage).performClick()
        idle(500)
        val dialog = rateDialog(lucky)!!
        screenshot(dialog.requireDialog(), "rate")

        dialog.requireView().findViewById<View>(R.id.AgreeButton).performClick()
        idle()
        assertTrue(localData.rateDone)
        val store = shadowOf(lucky).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(app.getString(R.string.google_play_web_url), store.dataString)
        assertNull(rateDialog(lucky))

        // Rated: neither a vote nor the opens count asks again.
        assertFalse(lucky.showHappyRateDialog())
        val again = start(LuckyNumbersActivity::class.java)
        again.findViewById<View>(R.id.HappyImage).performClick()
        idle(500)
        assertNull(rateDialog(again))
        // Raises the open count by rateOpensNumber so the opens-based check on home would be due,
        // yet a rated user still gets no dialog.
        repeat(localData.configuration.rateOpensNumber) { localData.incrementAppOpens() }
        val home2 = start(HomeActivity::class.java)
        idle(1000)
        assertNull(rateDialog(home2))
    }

    @Test
    fun laterClosesWithoutRating() {
        loadRemoteData()
        // This is the same open count as above but with rateDone false, so home shows the dialog
        // after idle(1000).
        repeat(localData.configuration.rateOpensNumber) { localData.incrementAppOpens() }
        val home = start(HomeActivity::class.java)
        idle(1000)
        rateDialog(home)!!.requireView().findViewById<View>(R.id.ViewButton).performClick()
        idle()
        assertNull(rateDialog(home))
        assertFalse(localData.rateDone)
        // Nothing was started, so closing through ViewButton does not lead to the store.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}

/*
 * Checks the paywall dialogs shown from the home screen. The seeded setup opens V2 from the love
 * quiz, where the purchase fails, the terms link opens the web page, and close goes on to the love
 * test. A loop over V1 and V2, with and without trial, checks the price text, the button label,
 * the title, the close button, cancelability and the button pulse. Other cases cover product lists
 * too short to build a dialog and a subscribe whose offered plan is null. A paid user passes every
 * gate and gets a success toast. Each case finds the dialog by its "paywall" tag.
 */
package com.valreno.freetarot.ui.paywall

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.revenuecat.purchases.Purchases
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.ui.home.HomeActivity
import com.valreno.freetarot.ui.lovetest.LoveTestActivity
import com.valreno.freetarot.ui.splash.SplashActivity
import com.valreno.freetarot.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallTest : AppTest() {

    /**
     * Returns null when no fragment has the "paywall" tag, which the tests use to tell that a
     * dialog closed or never opened.
     */
    private fun paywall(home: HomeActivity) = home.supportFragmentManager.findFragmentByTag("paywall") as DialogFragment?

    private fun text(dialog: DialogFragment, id: Int) = dialog.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun loveQuizOpensPaywallV2WherePurchaseFailsAndCloseGoesOn() {
        val home = openHome()
        assertEquals(listOf("weekly", "yearly"), localData.subscriptionProducts.map { it.identifier })
        // For a user who has not paid, the general, home and settings gates are on and the detail
        // gate is off.
        assertTrue(home.showPaywallDialog() && home.showHomePaywallDialog() && home.showSettingsPaywallDialog())
        assertFalse(home.showDetailPaywallDialog())

        home.findViewById<View>(R.id.LoveQuizImage).performClick()
        idle()
        val dialog = paywall(home) as PaywallV2Dialog
        // Seed: V2, yearly wording with a trial, on the second (yearly) package.
        assertEquals(app.getString(R.string.paywall_v2_title), text(dialog, R.id.TitleText))
        // The seeded V2 offer is the yearly package with a trial.
        assertEquals("Free trial, then $39.99 per year", text(dialog, R.id.PrizeText))
        assertEquals(app.getString(R.string.paywall_button), text(dialog, R.id.SubscribeButton))
        advance(300)
        screenshot(dialog.requireDialog(), "paywall_v2")

        dialog.requireView().findViewById<View>(R.id.SubscribeButton).performClick()
        idle()
        // The purchase fails here, so the error toast shows and the user stays non-premium.
        assertEquals(app.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast())
        assertFalse(localData.isPremium)

        dialog.requireView().findViewById<View>(R.id.TermsText).performClick()
        // The terms link starts `WebActivity` from the application context, passing the URL and
        // the title as the "web_url" and "web_title" extras.
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(app.getString(R.string.terms_url), web.getStringExtra("web_url"))
        assertEquals(app.getString(R.string.paywall_terms), web.getStringExtra("web_title"))

        dialog.requireView().findViewById<View>(R.id.CloseButton).performClick()
        idle()
        assertNull(paywall(home))
        // Closing the dialog removes it and then starts the love test, the same step the quiz tap
        // leads to for a paid user.
        assertEquals(LoveTestActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun priceButtonCloseAndPulseFollowConfiguration() {
        val home = openHome()
        ShadowChoreographer.setPaused(true)   // the pulse moves only as the test moves the clock
        // Four cases. `trial` also drives the close button, cancelability and the pulse, so one
        // boolean predicts five checks.
        for (v2 in listOf(false, true)) for (trial in listOf(true, false)) {
            // The plan types pick the package: type 3 on V1 shows $4.99 per year and type 9 on V2
            // shows $39.99 per week.
            configure("isPaywallV2Available" to v2, "paywallV1PlanType" to 3, "paywallV2PlanType" to 9,
                "paywallV1PlanHasTrial" to trial, "paywallV2PlanHasTrial" to trial, "isPaywallCloseVisible" to trial,
                "isPaywallCancelable" to trial, "isPaywallButtonAnimationEnabled" to trial)
            home.launchPaywall()
            advance(100)
            val dialog = paywall(home)!!
            assertEquals(if (v2) PaywallV2Dialog::class.java else PaywallDialog::class.java, dialog.javaClass)
            val price = when {
                v2 && trial -> "Free trial, then $39.99 per week"
                v2 -> "$39.99 per week"
                trial -> "Free trial, then $4.99 per year"
                else -> "$4.99 per year"
            }
            assertEquals(price, text(dialog, R.id.PrizeText))
            assertEquals(app.getString(if (trial) R.string.paywall_button else R.string.paywall_button_nofree),
                text(dialog, R.id.SubscribeButton))
            assertEquals(app.getString(if (v2) R.string.paywall_v2_title else R.string.paywall_title), text(dialog, R.id.TitleText))
            assertEquals(trial, dialog.requireView().findViewById<View>(R.id.CloseButton).visibility == View.VISIBLE)
            assertEquals(trial, dialog.isCancelable)
            advance(300)
            // After 300 ms of clock time the pulse has grown the button past scale 1, but only
            // when the animation is on.
            assertEquals(trial, dialog.requireView().findViewById<View>(R.id.SubscribeButton).scaleX > 1f)
            if (!v2 && !trial) screenshot(dialog.requireDialog(), "paywall_v1")
            // `dismissNow` removes the dialog at once, so the next iteration's tag lookup finds
            // the new dialog and not this one.
            dialog.dismissNow()
        }
    }

    @Test
    fun tooShortPlanListClosesEitherPaywall() {
        val home = openHome()
        // V2 with a single product and V1 with none both close before anything is shown.
        for ((v2, products) in listOf(true to localData.subscriptionProducts.take(1), false to emptyList())) {
            localData.subscriptionProducts = products
            configure("isPaywallV2Available" to v2)
            home.launchPaywall()
            idle()
            assertNull(paywall(home))
        }
    }

    @Test
    fun subscribeWithTheOfferedPlanMissingDoesNothing() {
        val home = openHome()
        val weekly = localData.subscriptionProducts[0]
        // V2 offers the plan at index 1 and V1 the plan at index 0. Both are null here, so
        // subscribe must neither toast nor throw.
        for ((v2, products) in listOf(true to listOf(weekly, null), false to listOf(null))) {
            localData.subscriptionProducts = products
            configure("isPaywallV2Available" to v2)
            home.launchPaywall()
            idle()
            paywall(home)!!.requireView().findViewById<View>(R.id.SubscribeButton).performClick()
            idle()
            assertNull(ShadowToast.getTextOfLatestToast())
            paywall(home)!!.dismissNow()
        }
    }

    @Test
    fun paidUserSeesNoGatesAndIsNotSentToBilling() {
        // With `Purchases.paid` set, the splash leaves the user premium, as the check after the
        // splash confirms.
        Purchases.paid = true
        // The permission, walkthrough and policy flags are set so the splash goes straight to
        // home.
        localData.isPermissionGranted = true
        localData.walkthroughDone = true
        localData.policyAgree = true
        val splash = start(SplashActivity::class.java)
        waitFor("the splash's cards") { localData.cards != null }
        // After the cards have loaded, the splash waits `newLoadingDelay` before opening home.
        idle(localData.configuration.newLoadingDelay)
        val home = follow(splash) as HomeActivity
        assertTrue(localData.isPremium)
        assertFalse(home.showPaywallDialog() || home.showHomePaywallDialog() ||
            home.showDetailPaywallDialog() || home.showSettingsPaywallDialog())
        assertEquals(View.GONE, home.findViewById<View>(R.id.DailyDestinyLayout).visibility)
        home.findViewById<View>(R.id.LoveQuizImage).performClick()
        idle()
        assertNull(paywall(home))
        assertEquals(LoveTestActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        configure("isPaywallV2Available" to false)
        home.launchPaywall()
        idle()
        // Even a premium user can open the paywall by calling `launchPaywall` directly. Subscribe
        // then succeeds with exactly one success toast and the dialog closes.
        paywall(home)!!.requireView().findViewById<View>(R.id.SubscribeButton).performClick()
        idle(1000)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast())
        assertNull(paywall(home))
    }
}

/*
 * Checks application start-up and the splash screen's routing. The first test checks the push,
 * calls and purchases SDKs that are set up at start, then sends HomeActivity to the background and
 * back and expects exactly one interstitial load. The routing tests set localData flags before the
 * splash starts. Without the permission flag, the splash starts PermissionActivity. With the flag
 * set, a fresh install waits for cards, shows the policy dialog and goes to the walkthrough once
 * the user agrees. With policy and walkthrough both done, the paywall shows and closing it opens
 * home.
 */
package com.valreno.freetarot.ui.splash

import android.widget.TextView
import com.applovin.mediation.StandIn
import com.calldorado.Calldorado
import com.onesignal.OneSignal
import com.revenuecat.purchases.Purchases
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.ONESIGNAL_APP_ID
import com.valreno.freetarot.R
import com.valreno.freetarot.ui.home.HomeActivity
import com.valreno.freetarot.ui.paywall.PaywallV2Dialog
import com.valreno.freetarot.ui.permission.PermissionActivity
import com.valreno.freetarot.ui.policy.PolicyDialog
import com.valreno.freetarot.ui.walkthrough.WalkthroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashTest : AppTest() {

    @Test
    fun applicationStartSetsUpItsServicesAndFollowsTheProcess() {
        assertEquals(ONESIGNAL_APP_ID, OneSignal.appId)
        assertTrue(Calldorado.started)
        // Reading sharedInstance is the check itself: it fails the test if Purchases was not
        // configured at start.
        Purchases.sharedInstance
        // Parse was set up against the stub server: its data arrives
        loadRemoteData()
        assertEquals("2026", localData.configuration.currentYear)

        // background and back: the listener sees ON_STOP and ON_START, and the (configured)
        // background interstitial is asked for
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Pausing and then stopping puts the app in the background before advance(1000) moves the
        // clock on.
        home.pause().stop()
        advance(1000)
        home.start().resume()
        idle()
        assertEquals(1, StandIn.loads)
    }

    @Test
    fun firstRunAsksForPermissionsFirst() {
        val splash = start(SplashActivity::class.java)
        assertEquals(PermissionActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // No conditions are accepted with Calldorado before the permission step has run.
        assertTrue(Calldorado.acceptedConditions.isEmpty())
    }

    @Test
    fun freshInstallAgreesToThePolicyAndReachesTheWalkthrough() {
        localData.setIsPermissionGranted(true)
        val splash = start(SplashActivity::class.java)
        // waitFor polls until the cards are stored, and the counts checked after it come from the
        // seeded remote data.
        waitFor("cards stored") { localData.cards != null }
        assertEquals(10, localData.cards.size)
        assertEquals(7, localData.configuration.rateOpensNumber)
        // appOpens is 1 because starting the splash counted this open.
        assertEquals(1, localData.appOpens)
        // Advancing by newLoadingDelay lets the splash's loading wait end before the policy dialog
        // is looked up.
        advance(localData.configuration.newLoadingDelay)

        // the seeded configuration asks for the policy consent
        val policy = splash.supportFragmentManager.findFragmentByTag("policy") as PolicyDialog
        assertTrue(policy.isVisible)
        assertFalse(localData.policyAgree)
        policy.requireView().findViewById<TextView>(R.id.AgreeButton).performClick()
        idle()
        assertTrue(localData.policyAgree)
        assertEquals(WalkthroughActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun returningUserGoesThroughThePaywallToHome() {
        localData.setIsPermissionGranted(true)
        localData.policyAgree = true
        localData.walkthroughDone = true
        val splash = start(SplashActivity::class.java)
        waitFor("products and cards") { localData.subscriptionProducts != null && localData.cards != null }
        advance(localData.configuration.newLoadingDelay)

        // seeded: no splash interstitial, paywall on (V2); closing it opens home
        val paywall = splash.supportFragmentManager.findFragmentByTag("paywall") as PaywallV2Dialog
        assertNotNull(paywall.dialog)
        // No activity has started while the paywall is showing; home follows only its dismissal.
        assertTrue(shadowOf(splash).nextStartedActivity == null)
        paywall.dismiss()
        idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}

/*
 * Walks the settings screen reached from home, checks what each row opens, and then checks when
 * the premium row appears. The paywall and rate rows open dialogs that are found by fragment tag.
 * More apps starts a view intent for its URL, and VIP support starts a sendto intent for the
 * support address. The calls widget and tracking consent rows raise counters on Calldorado and
 * UserMessagingPlatform. The second test changes the isPaywallSettingsAvailable setting and
 * isPremium, and starts a fresh activity after each change.
 */
package com.valreno.freetarot.ui.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.calldorado.Calldorado
import com.google.android.ump.UserMessagingPlatform
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.ui.paywall.PaywallV2Dialog
import com.valreno.freetarot.ui.rate.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : AppTest() {

    @Test
    fun eachRowStartsItsIntentOrDialog() {
        val home = openHome()
        home.findViewById<View>(R.id.SettingsImage).performClick()
        val settings = follow(home) as SettingsActivity
        idle()
        screenshot(settings, "settings")
        assertEquals(app.getString(R.string.settings_title), settings.findViewById<TextView>(R.id.TitleText).text)
        fun row(id: Int) = settings.findViewById<View>(id)

        assertEquals(View.VISIBLE, row(R.id.PremiumLayout).visibility)
        row(R.id.PremiumLayout).performClick()
        idle()
        val paywall = settings.supportFragmentManager.findFragmentByTag("paywall") as PaywallV2Dialog
        // dismissNow removes the paywall at once, so the rate dialog looked up next by tag is the
        // only one open.
        paywall.dismissNow()

        row(R.id.RateLayout).performClick()
        idle()
        (settings.supportFragmentManager.findFragmentByTag("rate") as RateDialog).dismissNow()

        row(R.id.MoreAppsLayout).performClick()
        val moreApps = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, moreApps.action)
        assertEquals(app.getString(R.string.more_apps_url), moreApps.dataString)

        row(R.id.VIPSupportLayout).performClick()
        val support = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, support.action)
        assertEquals("mailto:" + app.getString(R.string.support_email), support.dataString)

        // The counters are compared before and after the click rather than to fixed numbers, so
        // calls made earlier in the run do not matter.
        val opened = Calldorado.settingsOpened
        row(R.id.CallsWidgetLayout).performClick()
        assertEquals(opened + 1, Calldorado.settingsOpened)

        val forms = UserMessagingPlatform.formsShown
        row(R.id.TrackingConsentLayout).performClick()
        assertEquals(forms + 1, UserMessagingPlatform.formsShown)
        // The progress bar shows while the consent form is pending and is gone again after idle.
        assertEquals(View.VISIBLE, row(R.id.LoadingProgressBar).visibility)
        idle()
        assertEquals(View.GONE, row(R.id.LoadingProgressBar).visibility)
    }

    @Test
    fun premiumRowOnlyWhenTheSettingsPaywallApplies() {
        loadRemoteData()
        configure("isPaywallSettingsAvailable" to false)
        // With the flag off and an empty product list, the row is hidden.
        localData.subscriptionProducts = listOf()
        assertEquals(View.GONE, start(SettingsActivity::class.java).findViewById<View>(R.id.PremiumLayout).visibility)
        configure("isPaywallSettingsAvailable" to true)
        localData.isPremium = true
        assertEquals(View.GONE, start(SettingsActivity::class.java).findViewById<View>(R.id.PremiumLayout).visibility)
        localData.isPremium = false
        // With the flag on and isPremium false, the row shows even though subscriptionProducts is
        // empty.
        assertTrue(start(SettingsActivity::class.java).findViewById<View>(R.id.PremiumLayout).visibility == View.VISIBLE)
    }
}

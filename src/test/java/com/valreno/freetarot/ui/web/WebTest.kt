/*
 * Checks the app's web screen under Robolectric. The first test reaches it from the paywall's
 * terms link, then fakes a two-entry WebView history so that back steps once through the pages
 * before it finishes the activity. The second test starts the screen with no extras and with empty
 * ones, and expects both to fall back to the privacy policy title and URL, with the up button
 * closing it.
 */
package com.valreno.freetarot.ui.web

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebTest : AppTest() {

    @Test
    fun paywallTermsShowTheirPageAndBackWalksTheHistoryThenCloses() {
        val home = openHome()
        home.findViewById<View>(R.id.LoveQuizImage).performClick()
        idle()
        // The paywall fragment is looked up by its "paywall" tag after the quiz image is tapped,
        // so the !! fails the test if the tap added no such fragment.
        val paywall = home.supportFragmentManager.findFragmentByTag("paywall")!!
        paywall.requireView().findViewById<View>(R.id.TermsText).performClick()
        val web = follow(home) as WebActivity
        idle()
        screenshot(web, "web_terms")
        val page = web.findViewById<WebView>(R.id.WebView)
        assertEquals(app.getString(R.string.paywall_terms), web.supportActionBar!!.title)
        assertEquals(app.getString(R.string.terms_url), shadowOf(page).lastLoadedUrl)

        // The page's history as a WebView keeps it: the terms, then a link followed from them.
        shadowOf(page).pushEntryToHistory(app.getString(R.string.terms_url))
        shadowOf(page).pushEntryToHistory(app.getString(R.string.terms_url) + "#more")
        // On the first back there are two entries, so the page returns to the terms URL and the
        // activity stays open. On the second back there is nothing left to go back to, so the
        // activity finishes.
        web.onBackPressed()
        assertEquals(app.getString(R.string.terms_url), page.originalUrl)
        assertFalse(web.isFinishing)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun missingOrEmptyExtrasFallBackToThePrivacyPageAndUpCloses() {
        for (intent in listOf(Intent(app, WebActivity::class.java),
                Intent(app, WebActivity::class.java).putExtra("web_url", "").putExtra("web_title", ""))) {
            val web = start(WebActivity::class.java, intent)
            assertEquals(app.getString(R.string.policy_title), web.supportActionBar!!.title)
            assertEquals(app.getString(R.string.privacy_policy_url),
                shadowOf(web.findViewById<WebView>(R.id.WebView)).lastLoadedUrl)
            shadowOf(web).clickMenuItem(android.R.id.home)
            assertTrue(web.isFinishing)
        }
    }
}

/*
 * Drives the home screen on the app's test base. It checks that every entry opens its screen, that
 * yearly horoscopes are fetched when none are stored and a toast appears when none arrive, that
 * returns count toward the interstitial and the rate dialog, and which entries show for premium
 * users, for available products and under the configuration. loadSplashData mirrors the splash by
 * loading remote data and storing the current offering's packages. startHome adds a walkthrough
 * name when none is stored and then starts home. Started screens are read from Robolectric's next
 * started activity, and dialogs are found by their fragment tags.
 */
package com.valreno.freetarot.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.onesignal.OneSignal
import com.revenuecat.purchases.Purchases
import com.sun.net.httpserver.HttpServer
import com.revenuecat.purchases.getOfferingsWith
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.remote.sashido.RemoteData
import com.valreno.freetarot.ui.dailycard.DailyCardActivity
import com.valreno.freetarot.ui.horoscope.today.HoroscopeTodayActivity
import com.valreno.freetarot.ui.horoscope.tomorrow.HoroscopeTomorrowActivity
import com.valreno.freetarot.ui.horoscope.yearly.HoroscopeYearlyActivity
import com.valreno.freetarot.ui.horoscope.yesterday.HoroscopeYesterdayActivity
import com.valreno.freetarot.ui.lovetest.LoveTestActivity
import com.valreno.freetarot.ui.luckynumbers.LuckyNumbersActivity
import com.valreno.freetarot.ui.settings.SettingsActivity
import com.valreno.freetarot.ui.tarot.TarotActivity
import com.valreno.freetarot.ui.zodiacmatch.ZodiacMatchActivity
import com.valreno.freetarot.util.DateUtil
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest : AppTest() {

    /** Stores the configuration, cards, yearly horoscopes and products as the splash does. */
    private fun loadSplashData() {
        loadRemoteData()
        // The first lambda handles errors and is ignored. The second stores the current offering's
        // packages, which requires a current offering.
        Purchases.sharedInstance.getOfferingsWith({}) { localData.subscriptionProducts = it.current!!.availablePackages }
        idle()
    }

    /** Home as the splash leaves it after the walkthrough: remote data, products, a name. */
    private fun startHome(): HomeActivity {
        // Home greets the user by the stored name, so "Luna" is set unless a name already exists.
        if (localData.walkthroughName.isEmpty()) localData.walkthroughName = "Luna"
        return start(HomeActivity::class.java).also { idle() }
    }

    private fun press(home: HomeActivity, id: Int): Intent? {
        home.findViewById<View>(id).performClick()
        idle()
        // Returns null when the click starts nothing; reading the intent consumes it.
        return shadowOf(home).nextStartedActivity
    }

    /**
     * Returns null when no fragment has that tag.
     */
    private fun dialog(home: HomeActivity, tag: String) = home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun everyEntryOpensItsScreen() {
        loadSplashData()
        // With premium set, entries such as the love quiz open their screen directly; without it,
        // a paywall comes first.
        localData.isPremium = true
        val prompts = OneSignal.prompts
        val home = startHome()
        // Starting home adds exactly one to OneSignal's prompt count.
        assertEquals(prompts + 1, OneSignal.prompts)
        val texts = visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Your reading for " + DateUtil.getTodayDate(home), "Hello Luna, what do the cards say today?", "Horoscope 2026")))
        screenshot(home, "home")

        val screens = mapOf(
            R.id.DailyCardText to DailyCardActivity::class.java, R.id.HoroscopeMatchText to ZodiacMatchActivity::class.java,
            R.id.TodayHoroscopeText to HoroscopeTodayActivity::class.java,
            R.id.YesterdayHoroscopeText to HoroscopeYesterdayActivity::class.java,
            R.id.TomorrowHoroscopeText to HoroscopeTomorrowActivity::class.java,
            R.id.YearlyHoroscopeText to HoroscopeYearlyActivity::class.java, R.id.LuckyNumbersText to LuckyNumbersActivity::class.java,
            R.id.LoveQuizText to LoveTestActivity::class.java, R.id.SettingsImage to SettingsActivity::class.java)
        // Each entry must start exactly its paired activity.
        for ((entry, screen) in screens) assertEquals(screen.name, press(home, entry)!!.component!!.className)

        val readings = listOf(
            Triple(R.id.DailyTarotText, R.string.daily_tarot_title, R.string.daily_tarot_description),
            Triple(R.id.YesNoTarotText, R.string.yes_or_no_tarot_title, R.string.yes_or_no_tarot_description),
            Triple(R.id.MoneyTarotText, R.string.money_tarot_title, R.string.money_tarot_description),
            Triple(R.id.MarseilleTarotText, R.string.marseille_tarot_title, R.string.marseille_tarot_description),
            Triple(R.id.LoveTarotText, R.string.love_tarot_title, R.string.love_tarot_description),
            Triple(R.id.ThreeCardsTarotText, R.string.three_cards_tarot_title, R.string.three_cards_tarot_description))
        for ((index, reading) in readings.withIndex()) {
            val intent = press(home, reading.first)!!
            assertEquals(TarotActivity::class.java.name, intent.component!!.className)
            // Tarot intents carry the reading's position in this list plus its title and
            // description string ids; -1 marks a missing extra.
            assertEquals(listOf(index, reading.second, reading.third), listOf("tarot_index", "tarot_title", "tarot_description").map { intent.getIntExtra(it, -1) })
        }

        val horoscopea = press(home, R.id.DailyHoroscopeText)!!
        assertEquals(Intent.ACTION_VIEW, horoscopea.action)
        // The daily horoscope entry opens the store page by URL instead of a screen.
        assertEquals(home.getString(R.string.horoscopea_store_url), horoscopea.dataString)
    }

    @Test
    fun yearlyHoroscopesAreFetchedWhenNoneAreStored() {
        loadSplashData()
        // An empty list counts as nothing stored, so opening the yearly horoscopes must fetch them
        // first.
        localData.horoscopes = ArrayList()
        val home = startHome()
        home.findViewById<View>(R.id.YearlyHoroscopeImage).performClick()
        var opened: Intent? = null
        // Keeps the first intent it sees, since reading nextStartedActivity consumes it.
        waitFor("the yearly horoscopes") { opened = opened ?: shadowOf(home).nextStartedActivity; opened != null }
        assertEquals(HoroscopeYearlyActivity::class.java.name, opened!!.component!!.className)
        // The twelve fetched horoscopes are stored.
        assertEquals(12, localData.horoscopes.size)
    }

    @Test
    fun noYearlyHoroscopesArriveGivesAToast() {
        // A Parse server on this machine that has no yearly horoscopes.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // Answers every path with an empty result list, so the yearly query succeeds but returns
        // no horoscopes.
        server.createContext("/") { exchange ->
            val body = """{"results":[]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Saved so that finally can restore it even if an assertion fails.
        val url = System.getProperty("freetarot.parse.url")
        try {
            // Static state is cleared before RemoteData connects to this server.
            resetStaticState()
            System.setProperty("freetarot.parse.url", "http://localhost:${server.address.port}/parse/")
            RemoteData.connectRemoteData(app)
            val home = startHome()
            home.findViewById<View>(R.id.YearlyHoroscopeText).performClick()
            waitFor("the empty answer") { ShadowToast.getTextOfLatestToast() != null }
            // The empty answer shows the purchase error text and opens no screen.
            assertEquals(home.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(home).nextStartedActivity)
        } finally {
            System.setProperty("freetarot.parse.url", url)
            server.stop(0)
        }
    }

    @Test
    fun returnsCountNavigationsAndBringTheRateDialogOrTheInterstitial() {
        loadSplashData()
        // Shows the rate dialog after 4 navigations and the interstitial every second return.
        configure("rateNavigationsAvailable" to true, "rateNavigationsNumber" to 4, "adInterstitialHomeNumber" to 2)
        // Six opens leave the count one short of the seeded threshold of seven, so no rate dialog
        // appears on start.
        repeat(6) { localData.incrementAppOpens() }
        val home = startHome()
        idle(1000)
        assertNull("6 opens of 7", dialog(home, "rate"))

        fun adLoads() = listOf(com.applovin.mediation.StandIn.loads, com.google.android.gms.ads.StandIn.loads, com.appbrain.StandIn.loads)
        val bannerLoads = adLoads()
        for (navigation in 1..4) {
            val intent = press(home, R.id.LuckyNumbersText)!!
            // Returning with RESULT_OK is what counts as a home navigation.
            shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null)
            idle(); idle(); idle(500)
            assertEquals(navigation, localData.homeNavigations)
            // The second return brings the interstitial chain (no fill: each network tried once); on
            // the fourth the rate dialog comes instead.
            val tried = if (navigation >= 2) 1 else 0
            // Navigation 1 adds no load. Navigation 2 adds one to each network, and navigations 3
            // and 4 add nothing more, so the totals stay at baseline plus one.
            assertEquals("navigation $navigation", bannerLoads.map { it + tried }, adLoads())
            assertEquals("navigation $navigation", navigation == 4, dialog(home, "rate") != null)
        }

        // The seventh open reaches the threshold, so a newly started home shows the rate dialog.
        localData.incrementAppOpens()
        val again = startHome()
        idle(1000)
        assertTrue("7 opens of 7", dialog(again, "rate") != null)
    }

    @Test
    fun destinyEntryFollowsPremiumProductsAndConfiguration() {
        loadSplashData()
        configure("adHoroscopeaHomeAvailable" to true)
        localData.walkthroughName = "Luna"
        // The controller is kept so that resume() can pause and resume the activity, making home
        // recheck which entries are visible.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        idle()
        fun visible(id: Int) = home.findViewById<View>(id).visibility == View.VISIBLE
        fun resume() { controller.pause().resume(); idle() }
        // Not premium, with products stored and the horoscope ad enabled, both entries show.
        assertTrue(visible(R.id.DailyDestinyLayout))
        assertTrue(visible(R.id.DailyHoroscopeLayout))
        screenshot(home, "home-destiny")

        home.findViewById<View>(R.id.DailyDestinyText).performClick(); idle()
        dialog(home, "paywall")!!.dismiss(); idle()
        // The destiny entry only shows the paywall; dismissing it starts nothing.
        assertNull("the destiny entry only opens the paywall", shadowOf(home).nextStartedActivity)

        home.findViewById<View>(R.id.LoveQuizText).performClick(); idle()
        assertNull("the love quiz waits for the paywall", shadowOf(home).nextStartedActivity)
        dialog(home, "paywall")!!.dismiss(); idle()
        // The love quiz waits behind the paywall and opens once the paywall is dismissed.
        assertEquals(LoveTestActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        configure("isPaywallHomeAvailable" to false, "adHoroscopeaHomeAvailable" to false)
        resume()
        // With the home paywall and the horoscope ad both off, both entries hide on resume.
        assertTrue(!visible(R.id.DailyDestinyLayout) && !visible(R.id.DailyHoroscopeLayout))
        configure("isPaywallHomeAvailable" to true)
        val products = localData.subscriptionProducts
        localData.subscriptionProducts = null
        resume()
        // Without products, the destiny entry hides even with the paywall on.
        assertTrue("no products", !visible(R.id.DailyDestinyLayout))
        localData.subscriptionProducts = products
        localData.isPremium = true
        resume()
        // Premium users do not see the destiny entry, even with products and the paywall
        // available.
        assertTrue("premium", !visible(R.id.DailyDestinyLayout))
    }
}

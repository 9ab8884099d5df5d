/*
 * Checks RemoteData's three fetches (configuration, tarot cards and yearly horoscopes) against the
 * stub Parse server and against an unreachable one. Each test first calls connect(), which tears
 * Parse down, sets freetarot.parse.url and calls RemoteData.connectRemoteData. disconnect() then
 * tears Parse down again and restores the property. Callbacks record their results in received,
 * keyed by kind, so that a null result differs from no result; await() idles the main looper until
 * the key appears. Fetched lists are compared to the seed files as Gson JSON after sorting, so the
 * server's order does not matter.
 */
package com.valreno.freetarot.business.data.remote.sashido

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.parse.Parse
import com.valreno.freetarot.TarotTestRunner
import com.valreno.freetarot.business.model.HoroscopeYearly
import com.valreno.freetarot.business.model.TarotCard
import com.valreno.freetarot.business.model.TaroteaConfiguration
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs against the stub server (stubs/server/start.sh) and its seed data in stubs/server/data.
 */
@RunWith(TarotTestRunner::class)
@Config(application = Application::class)
class RemoteDataTest {

    /**
     * The base address has no trailing slash and also serves as the prefix of fetched card image
     * paths.
     */
    private val stub = "http://localhost:" + (System.getenv("FREETAROT_STUB_PORT") ?: "8137")
    /**
     * A key's presence, not its value, shows that its callback ran; null values are kept.
     */
    private val received = mutableMapOf<String, Any?>()
    private val actions = object : RemoteData.RemoteDataActions {
        override fun onConfigurationReceived(configuration: TaroteaConfiguration?) {
            received["configuration"] = configuration
        }

        override fun onTarotCardsReceived(cards: ArrayList<TarotCard>?) {
            received["cards"] = cards
        }

        override fun onHoroscopeYearlyReceived(horoscopes: ArrayList<HoroscopeYearly>?) {
            received["horoscopes"] = horoscopes
        }
    }

    /**
     * Read when the test instance is built, so disconnect() can restore the value that was set
     * before the test.
     */
    private val setUrl = System.getProperty("freetarot.parse.url")

    @After
    fun disconnect() {
        resetParse()
        if (setUrl == null) System.clearProperty("freetarot.parse.url") else System.setProperty("freetarot.parse.url", setUrl)
    }

    @Test
    fun configurationComesFromTheSeededObject() {
        connect("$stub/parse/")
        RemoteData.getTarotConfiguration(actions)
        val configuration = await("configuration") as TaroteaConfiguration
        // These seeded values differ from the local defaults; for example, 7 opens here against a
        // default of 5.
        assertEquals(7, configuration.rateOpensNumber)
        assertEquals(1500L, configuration.newLoadingDelay)
        assertEquals("2026", configuration.currentYear)
        assertTrue(configuration.isPaywallV2Available)
        assertFalse(configuration.adInterstitialSplashAvailable)
        // no "policyAvailable" key is stored: its value comes from "privacyAvailable"
        assertTrue(configuration.policyAvailable)
    }

    @Test
    fun everyCardArrivesInItsSixLanguages() {
        connect("$stub/parse/")
        RemoteData.getTarotCards(actions)
        @Suppress("UNCHECKED_CAST")
        val cards = await("cards") as ArrayList<TarotCard>
        // Seed cards store image paths. Fetched cards carry those paths prefixed with the stub's
        // address, so the seed is adjusted to match.
        val seeded = Gson().fromJson(File("stubs/server/data/cards.json").readText(), Array<TarotCard>::class.java)
        seeded.forEach { it.cardImage = stub + it.cardImage }
        // Checking that the seed holds 10 cards stops an empty fetch from matching an empty seed.
        assertEquals(10, seeded.size)
        // The JSON covers every field, including each card's six language versions.
        assertEquals(json(seeded.sortedBy { it.cardNameEnglish }), json(cards.sortedBy { it.cardNameEnglish }))
    }

    @Test
    fun yearlyHoroscopesArriveThroughTheLambda() {
        connect("$stub/parse/")
        // Uses the lambda overload, which writes the same key that the RemoteDataActions callback
        // would.
        RemoteData.getHoroscopeYearly { horoscopes -> received["horoscopes"] = horoscopes }
        @Suppress("UNCHECKED_CAST")
        val horoscopes = await("horoscopes") as ArrayList<HoroscopeYearly>
        val seeded = Gson().fromJson(File("stubs/server/data/horoscope-yearly.json").readText(), Array<HoroscopeYearly>::class.java)
        assertEquals(12, seeded.size)
        assertEquals(json(seeded.sortedBy { it.sign }), json(horoscopes.sortedBy { it.sign }))
    }

    @Test
    fun anUnreachableServerGivesNullToEveryCallback() {
        // Nothing listens on port 1, so every fetch fails to connect.
        connect("http://localhost:1/parse/")
        // Parse retries a failed connection four times, the first after about a second
        setRetryDelay(1L)
        RemoteData.getTarotConfiguration(actions)
        RemoteData.getTarotCards(actions)
        RemoteData.getHoroscopeYearly(actions)
        // Each of the three callbacks must run and pass null.
        for (key in listOf("configuration", "cards", "horoscopes"))
            assertNull(key, await(key))
    }

    private fun connect(url: String) {
        // Tears down first so that connectRemoteData sets Parse up with this URL and not a
        // previous test's.
        resetParse()
        // granted on a device from the Parse SDK's manifest; Parse.destroy needs what it brings
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        System.setProperty("freetarot.parse.url", url)
        RemoteData.connectRemoteData(ApplicationProvider.getApplicationContext())
    }

    // Parse keeps its setup in static fields, which outlive a test in Robolectric's sandbox.
    private fun resetParse() {
        // destroy is not public, so it is called by reflection on the static method. The retry
        // delay then goes back to 1000 ms for the next test.
        Parse::class.java.getDeclaredMethod("destroy").apply { isAccessible = true }.invoke(null)
        setRetryDelay(1000L)
    }

    private fun setRetryDelay(millis: Long) {
        // Looks up the static setter by name and invokes it with a null receiver.
        Class.forName("com.parse.ParseRequest").getMethod("setDefaultInitialRetryDelay", Long::class.java)
            .apply { isAccessible = true }.invoke(null, millis)
    }

    // Parse answers on the main looper: idle it until the callback has run.
    private fun await(key: String): Any? {
        // Waits up to 20 seconds, then fails with a message naming the missing key.
        val end = System.currentTimeMillis() + 20_000
        while (key !in received && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("no answer for $key", key in received)
        return received[key]
    }

    /**
     * Serializes a value so that whole objects compare field by field as strings.
     */
    private fun json(value: Any) = Gson().toJson(value)
}

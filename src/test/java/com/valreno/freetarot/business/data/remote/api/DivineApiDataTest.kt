/*
 * Calls DivineApiData's today, tomorrow and yesterday horoscope requests against the stub server
 * and checks what reaches DivineApiDataCallback. The base URL is set as the system property
 * freetarot.horoscope.url before each test and restored after it. The callback stores its result
 * in answer, which await() polls while idling the main looper. Each prediction must carry the
 * asked date, a personal text starting with that day's name, and section texts that each start
 * with one of the stub's lines for the sign.
 */
package com.valreno.freetarot.business.data.remote.api

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valreno.freetarot.TarotTestRunner
import com.valreno.freetarot.business.model.HoroscopePredictionData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs against the horoscope route of the stub server (stubs/server/start.sh), which composes its
 * answer from stubs/server/data/horoscope/<sign>.json and starts "personal" with the asked day.
 */
@RunWith(TarotTestRunner::class)
@Config(application = Application::class)
class DivineApiDataTest {

    /**
     * Holds the prediction on success or the string "error" on failure; it stays null while a
     * request is pending.
     */
    private var answer: Any? = null
    private val callback = object : DivineApiData.DivineApiDataCallback {
        override fun onPredictionSuccess(dailyHoroscopePrediction: HoroscopePredictionData) {
            answer = dailyHoroscopePrediction
        }

        override fun onPredictionError() {
            answer = "error"
        }
    }

    @Before
    fun pointAtStub() {
        // The port comes from FREETAROT_STUB_PORT, falling back to 8137. The URL ends in a slash.
        System.setProperty("freetarot.horoscope.url", "http://localhost:" + (System.getenv("FREETAROT_STUB_PORT") ?: "8137") + "/")
    }

    /**
     * Read when the test instance is built, before pointAtStub overwrites the property, so
     * restore() puts back the earlier value.
     */
    private val setUrl = System.getProperty("freetarot.horoscope.url")

    @After
    fun restore() {
        if (setUrl == null) System.clearProperty("freetarot.horoscope.url") else System.setProperty("freetarot.horoscope.url", setUrl)
    }

    @Test
    fun eachDayAsksForItsDateAndSignAndMapsTheAnswer() {
        // Maps each section name to the lines a text may start with. The path is relative to the
        // working directory.
        val texts: Map<String, List<String>> = Gson().fromJson(File("stubs/server/data/horoscope/leo.json").readText(),
            object : TypeToken<Map<String, List<String>>>() {}.type)
        // Each request is keyed by its day offset from today.
        val requests = mapOf<Int, (String, DivineApiData.DivineApiDataCallback) -> Unit>(
            0 to DivineApiData::getTodayHoroscope,
            1 to DivineApiData::getTomorrowHoroscope,
            -1 to DivineApiData::getYesterdayHoroscope)
        for ((offset, request) in requests) {
            val day = Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time
            // Cleared so that await() waits for this request's answer and not the previous one.
            answer = null
            request("Leo", callback)
            val prediction = await() as HoroscopePredictionData
            assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day), prediction.date)
            // English day and month names with an unpadded day of the month, followed by ": ".
            val dayText = SimpleDateFormat("EEEE d MMMM", Locale.ENGLISH).format(day) + ": "
            assertTrue(prediction.personal, prediction.personal.startsWith(dayText))
            val sections = mapOf("personal" to prediction.personal.removePrefix(dayText), "health" to prediction.health,
                "profession" to prediction.profession, "emotions" to prediction.emotions, "travel" to prediction.travel)
            for ((section, text) in sections)
                // The failure message names the offset and the section and shows the text.
                assertTrue("$offset $section: $text", texts.getValue(section).any { text.startsWith(it) })
        }
    }

    @Test
    fun anAnswerWithSuccessZeroIsAnError() {
        // The stub answers this sign with success zero, and that must arrive as onPredictionError.
        DivineApiData.getTodayHoroscope("Ophiuchus", callback)
        assertEquals("error", await())
    }

    // Retrofit answers on the main looper: idle it until the callback has run.
    private fun await(): Any? {
        // Gives up after 20 seconds and returns whatever answer holds. A null then fails the
        // caller's cast or assertion.
        val end = System.currentTimeMillis() + 20_000
        while (answer == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return answer
    }
}

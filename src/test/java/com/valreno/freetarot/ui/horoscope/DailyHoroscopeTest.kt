/*
 * Runs the today, tomorrow and yesterday horoscope flows from the home screen through sign choice,
 * the loading page and the result page, under a paused choreographer so pages move only as the
 * test moves the clock. Each result is checked against the date implied by the row's offset, the
 * section texts in the stub server's JSON for that sign, the native ad, the interstitial count and
 * the share text. Each `Day` row bundles one flow's inputs and expectations, and `flows` is zipped
 * with `days` by position, so both lists must keep the same order. The remaining tests leave a
 * flow while its request is out, share with nothing stored, and point the API at a closed port.
 */
package com.valreno.freetarot.ui.horoscope

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.HoroscopePredictionData
import com.valreno.freetarot.business.model.HoroscopeTodayPrediction
import com.valreno.freetarot.business.model.HoroscopeTomorrowPrediction
import com.valreno.freetarot.business.model.HoroscopeYesterdayPrediction
import com.valreno.freetarot.ui.horoscope.today.HoroscopeTodayActivity
import com.valreno.freetarot.ui.horoscope.tomorrow.HoroscopeTomorrowActivity
import com.valreno.freetarot.ui.horoscope.yesterday.HoroscopeYesterdayActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** Today, tomorrow and yesterday: three near-copies that differ in the day they ask the API for. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DailyHoroscopeTest : AppTest() {

    /**
     * `offset` is added to today's date to get the expected prediction date, `sign` is the spinner
     * position picked, and `prediction` reads the day's singleton, which stays null until the
     * request has answered.
     */
    private class Day(val entry: Int, val offset: Int, val word: Int, val sign: Int, val prediction: () -> HoroscopePredictionData?)

    /**
     * The order today, tomorrow, yesterday matters. Index 0 alone gets the extra enable and
     * disable checks and expects no interstitial shown, and offset 1 alone gets the native ad
     * fill.
     */
    private val days = listOf(
        Day(R.id.TodayHoroscopeText, 0, R.string.horoscope_today, 5) { HoroscopeTodayPrediction.getInstance().predictionData },
        Day(R.id.TomorrowHoroscopeText, 1, R.string.horoscope_tomorrow, 12) { HoroscopeTomorrowPrediction.getInstance().predictionData },
        Day(R.id.YesterdayHoroscopeText, -1, R.string.horoscope_yesterday, 1) { HoroscopeYesterdayPrediction.getInstance().predictionData })

    /**
     * These must line up with `days` one for one, because the later tests zip the two lists.
     */
    private val flows = listOf(HoroscopeTodayActivity::class.java, HoroscopeTomorrowActivity::class.java, HoroscopeYesterdayActivity::class.java)

    /**
     * Finds the single attached fragment whose class name ends in "Step0nFragment" (n = 3 gives
     * "Step03Fragment"), so only steps 1 to 9 can be named. It throws if no fragment or more than
     * one matches, or if the view lacks the id.
     */
    private fun FragmentActivity.step(n: Int, id: Int): View = supportFragmentManager.fragments
        .single { it.javaClass.simpleName.endsWith("Step0${n}Fragment") }.requireView().findViewById(id)!!

    /** Picks [sign] in a new [activity] flow, taps Next and leaves at once, while the request is out. */
    private fun leaveRightAfterNext(activity: Class<out FragmentActivity>, sign: Int) {
        // `setup()` runs the activity through create, start and resume, so step 1 is attached
        // before the spinner is looked up.
        val flow = Robolectric.buildActivity(activity).setup()
        (flow.get().step(1, R.id.SignSpinner) as Spinner).setSelection(sign)
        // The selection is handled before Next is tapped; the click itself is not followed by any
        // idling.
        idle()
        flow.get().step(1, R.id.NextButton).performClick()
        // The activity is torn down straight after the click with no idling in between, so any
        // response or ad callback arrives after destroy.
        flow.pause().stop().destroy()
    }

    @Test
    fun eachDayFromHomeShowsTheStubSectionsOfTheSignForThatDate() {
        val home = openHome()
        // With the choreographer paused, pager moves and animations happen only inside `advance`,
        // which makes the page timings below exact.
        ShadowChoreographer.setPaused(true)
        for ((i, day) in days.withIndex()) {
            // Tomorrow's native ad fills; it is also the second result, so the results interstitial runs.
            com.applovin.mediation.StandIn.fill = day.offset == 1
            // The home entry opens the flow as a new activity, which `follow` picks up from home.
            home.findViewById<View>(day.entry)!!.performClick()
            val flow = follow(home) as FragmentActivity
            advance(100)
            val next = flow.step(1, R.id.NextButton)
            val spinner = flow.step(1, R.id.SignSpinner) as Spinner
            // Any non-zero position enables Next. For the first day the test also shows that
            // position 0 disables it again.
            spinner.setSelection(day.sign)
            advance(50)
            assertTrue(next.isEnabled)
            if (i == 0) {
                spinner.setSelection(0)
                advance(50)
                assertFalse(next.isEnabled)
                spinner.setSelection(day.sign)
                advance(50)
            }
            next.performClick()
            advance(100)
            // The prediction comes back from the API request, so the test waits on the stored
            // singleton rather than on a fixed amount of clock time.
            waitFor("the prediction") { day.prediction() != null }
            val pager = flow.findViewById<ViewPager>(R.id.ViewPager)!!
            // The pager moves to page 1 within 1500 ms of the prediction, then to the result page
            // within another 600 ms.
            advance(1500)
            assertEquals(1, pager.currentItem)
            advance(600)
            assertEquals(2, pager.currentItem)

            // Spinner items carry the sign name before a colon, and `substringBefore` keeps that
            // name. A label with no colon would be used whole.
            val sign = spinner.adapter.getItem(day.sign).toString().substringBefore(':')
            // Offset -1 moves the calendar back one day, which is formatted as yyyy-MM-dd in
            // Locale.US and must equal the stored prediction's date.
            val date = Calendar.getInstance().apply { add(Calendar.DATE, day.offset) }.time
            assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date), day.prediction()!!.date)
            assertEquals("$sign ${app.getString(day.word)}", text(flow.step(3, R.id.TitleText)))
            // The personal text opens with the weekday, the day number and the English month name,
            // followed by ": ". That prefix is stripped before the stub comparison.
            val dayText = SimpleDateFormat("EEEE d MMMM", Locale.ENGLISH).format(date) + ": "
            // The stub file is read relative to the working directory and named by the lowercased
            // sign. It maps each section to the candidate texts the server may send.
            val stub: Map<String, List<String>> = Gson().fromJson(File("stubs/server/data/horoscope/${sign.lowercase()}.json").readText(),
                object : TypeToken<Map<String, List<String>>>() {}.type)
            val personal = text(flow.step(3, R.id.PersonalResultText))
            assertTrue(personal, personal.startsWith(dayText))
            val shown = mapOf("personal" to personal.removePrefix(dayText),
                "health" to text(flow.step(3, R.id.HealthResultText)), "profession" to text(flow.step(3, R.id.ProfessionResultText)),
                "emotions" to text(flow.step(3, R.id.EmotionsResultText)), "travel" to text(flow.step(3, R.id.TravelResultText)))
            // `startsWith` on any candidate lets the shown text run longer than the stub entry.
            // `getValue` throws if the stub lacks a section.
            for ((section, shownText) in shown) assertTrue("$section: $shownText", stub.getValue(section).any { shownText.startsWith(it) })

            val nativeAd = flow.step(3, R.id.NativeAdLayout) as ViewGroup
            if (day.offset == 1) assertTrue(nativeAd.visibility == View.VISIBLE && nativeAd.getChildAt(0) is MaxNativeAdView)
            else assertEquals(View.GONE, nativeAd.visibility)
            // `shows` is never reset inside the loop. It reads 0 on today, 1 after tomorrow's
            // interstitial, and is still 1 on yesterday, so yesterday shows none.
            assertEquals(if (i == 0) 0 else 1, com.applovin.mediation.StandIn.shows)
            assertEquals(View.VISIBLE, flow.step(3, R.id.DestinyLayout).visibility)
            screenshot(flow, "horoscope_day_${day.offset}")   // draws the pager onto its current page
            advance(100)
            screenshot(flow, "horoscope_day_${day.offset}")

            flow.step(3, R.id.NextButton).performClick()
            // The share button starts a chooser whose wrapped intent carries the text.
            // `nextStartedActivity` consumes that start.
            val share = shadowOf(flow).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The shared text is the sign, the day word, a newline, then the full personal text
            // including its date prefix.
            assertEquals("$sign, ${app.getString(day.word)}:\n$personal", share.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun leavingWhileThePredictionAndTheNativeAdAreOnTheirWayDoesNoHarm() {
        loadRemoteData()
        com.applovin.mediation.StandIn.fill = true
        for ((day, activity) in days.zip(flows)) {
            leaveRightAfterNext(activity, day.sign) // the API asked; the result page loading its ad
            // The request still completes and stores the prediction after its activity is
            // destroyed. The 2500 ms idle lets any late ad or page callback run, and the test only
            // needs nothing to throw.
            waitFor("the prediction") { day.prediction() != null }
            idle(2500)
        }
    }

    @Test
    fun aShareWithNoPredictionStoredStillGoesOut() {
        // Each activity is started with no sign chosen and no request made, so no prediction is
        // stored when `shareResult` runs.
        for ((flow, day) in flows.map { start(it) }.zip(days)) {
            // `shareResult` is declared separately on each activity class, so the call needs a
            // smart cast per class.
            when (flow) {
                is HoroscopeTodayActivity -> flow.shareResult()
                is HoroscopeTomorrowActivity -> flow.shareResult()
                is HoroscopeYesterdayActivity -> flow.shareResult()
            }
            val share = shadowOf(flow).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // With nothing stored, the sign is empty and nothing follows the newline.
            assertEquals(", ${app.getString(day.word)}:\n", share.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun anUnreachableApiClosesTheFlowWithTheErrorToast() {
        val url = System.getProperty("freetarot.horoscope.url")
        // `ServerSocket(0)` binds a free port and `use` closes it again, so connections to that
        // port are refused.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("freetarot.horoscope.url", "http://localhost:$closedPort/")
        try {
            val flow = start(HoroscopeTodayActivity::class.java)
            idle()
            (flow.step(1, R.id.SignSpinner) as Spinner).setSelection(3)
            idle()
            flow.step(1, R.id.NextButton).performClick()
            // A failed request finishes the activity and shows the `purchase_error` text as its
            // toast.
            waitFor("the flow to close") { flow.isFinishing }
            assertEquals(app.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast())

            // Left before the failure arrives: no toast, nothing to close.
            leaveRightAfterNext(HoroscopeTodayActivity::class.java, 3)
            // The toast from the first run is cleared so that only a toast from the left-behind
            // request could show up.
            ShadowToast.reset()
            // About a second of real sleeping, with idling in between, gives the refused
            // connection time to fail and post any callback.
            repeat(50) { Thread.sleep(20); idle() }
            assertNull(ShadowToast.getTextOfLatestToast())
        } finally {
            System.setProperty("freetarot.horoscope.url", url)
        }
    }
}

package com.valreno.freetarot.ui.tarot

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.TarotCard
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Base of the tarot and daily card tests: the stub server's data stored as the splash stores it,
 * and frames drawn only as the test moves the clock, so flips and loading loops run their course.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ReadingScreens : AppTest() {

    @Before
    fun prepare() {
        ShadowChoreographer.setPaused(true)
        loadRemoteData()
    }

    @After
    fun resumeFrames() {
        ShadowChoreographer.setPaused(false)
    }

    fun pager(activity: Activity): ViewPager = activity.findViewById(R.id.ViewPager)

    /** The step fragment on the pager's current page. */
    fun current(activity: Activity): Fragment =
        pager(activity).let { (it.adapter as FragmentStatePagerAdapter).getItem(it.currentItem) }

    fun tap(view: View) {
        view.performClick()
        advance(32)
    }

    /** Taps [ids] on [screen]'s current page in turn, closes it while the flip runs, then lets the flip end. */
    fun closeWhileFlipping(screen: ActivityController<out Activity>, vararg ids: Int) {
        advance(32)
        for (id in ids) tap(current(screen.get()).requireView().findViewById(id))
        screen.pause().stop().destroy()
        advance(2000)
    }

    /** Moves the clock on in frames, letting Picasso's threads work, until [done] holds. */
    fun settle(what: String, done: () -> Boolean) = waitFor(what) { idle(50); done() }

    /**
     * Waits until the pager has come to rest on [page]. Its smooth scroll moves as the pager is
     * drawn, which nothing does here between frames: computeScroll stands in for the drawing.
     */
    fun settleOnPage(activity: Activity, page: Int) = pager(activity).let { pager ->
        settle("page $page") { pager.computeScroll(); pager.currentItem == page && pager.scrollX == pager.width * page }
    }

    /**
     * Robolectric's ValueAnimator turns Lottie's endless loop into a single repeat; the loading step
     * on page [page] waits for two, so its loop gets the repeats it has on a device.
     */
    fun loopLoading(activity: Activity, page: Int) {
        val step = (pager(activity).adapter as FragmentStatePagerAdapter).getItem(page)
        step.requireView().findViewById<LottieAnimationView>(R.id.TarotAnimation).repeatCount = 20
    }

    /** Lets the loading step on [loadingPage] loop, taps [next] and waits for the page after it. */
    fun passLoading(activity: Activity, loadingPage: Int, next: View) {
        loopLoading(activity, loadingPage)
        tap(next)
        settleOnPage(activity, loadingPage + 1)
    }

    /** The arcana label that a result shows for [card]. */
    fun arcana(card: TarotCard): String = app.getString(
        if (card.arcanaType == "Mayores") R.string.tarot_result_card_arcana_major else R.string.tarot_result_card_arcana_minor)

    /** The texts shown in [view], top to bottom. */
    fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is TextView) listOf(view.text.toString()).filter { it.isNotBlank() }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}

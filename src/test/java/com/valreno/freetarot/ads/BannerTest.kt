/*
 * Runs real screens to check the banners. With no fill, the AdMob bottom and squared banners give
 * way to one AppBrain banner; with fill, the AdView stays; premium users get a hidden layout and
 * no load. It also checks that the today horoscope's native ad slot holds a MAX view only on fill.
 */
package com.valreno.freetarot.ads

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.viewpager.widget.ViewPager
import com.appbrain.AppBrainBanner
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdView
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.business.model.HoroscopeTodayPrediction
import com.valreno.freetarot.ui.horoscope.today.HoroscopeTodayActivity
import com.valreno.freetarot.ui.luckynumbers.LuckyNumbersActivity
import com.valreno.freetarot.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import com.applovin.mediation.StandIn as Max
import com.google.android.gms.ads.StandIn as AdMob

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BannerTest : AppTest() {

    private fun children(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }

    @Test
    fun bannersFallBackToAppBrainOnNoFillAndAreAbsentForPremiumUsers() {
        // The banner switches in the configuration come from the stub server, and fill is off
        // after each reset.
        loadRemoteData()
        val settings = start(SettingsActivity::class.java)
        idle()
        val bottom = settings.findViewById<ViewGroup>(R.id.BannerLayout)
        // launchBottomBanner removes the failed AdView before adding the AppBrain banner, so
        // exactly one child remains.
        assertEquals(1, bottom.childCount)
        assertTrue(bottom.getChildAt(0) is AppBrainBanner)

        val lucky = start(LuckyNumbersActivity::class.java)
        idle()
        val squared = children(lucky.findViewById<ViewGroup>(R.id.BannerLayout)!!)
        assertEquals(1, squared.size)
        assertTrue(squared[0] is AppBrainBanner)
        screenshot(lucky, "lucky_numbers_appbrain_banner")

        // Only activities started from here on see fill; the earlier ones have already loaded.
        AdMob.fill = true
        val filled = start(SettingsActivity::class.java)
        idle()
        assertTrue(children(filled.findViewById<ViewGroup>(R.id.BannerLayout)!!).single() is AdView)

        localData.isPremium = true
        // isPremium is checked before any AdView is built, so the load counter must not move.
        val loads = AdMob.loads
        val premium = start(SettingsActivity::class.java)
        idle()
        assertEquals(View.GONE, premium.findViewById<View>(R.id.BannerLayout).visibility)
        assertEquals(loads, AdMob.loads)
    }

    @Test
    fun nativeAdFillsItsSlotOrTheSlotIsHidden() {
        loadRemoteData()
        for (fill in listOf(false, true)) {
            Max.fill = fill
            val today = start(HoroscopeTodayActivity::class.java)
            // Picks the spinner's second entry before NextButton moves the flow on.
            today.findViewById<Spinner>(R.id.SignSpinner).setSelection(1)
            idle()
            today.findViewById<View>(R.id.NextButton).performClick()
            waitFor("the prediction") { HoroscopeTodayPrediction.getInstance().predictionData != null }
            // The extra two seconds let the flow's delayed steps bring the pager to page 2.
            idle(2000)
            assertEquals(2, today.findViewById<ViewPager>(R.id.ViewPager).currentItem)
            val slot = today.findViewById<ViewGroup>(R.id.NativeAdLayout)
            assertEquals(if (fill) View.VISIBLE else View.GONE, slot.visibility)
            assertEquals(fill, slot.childCount == 1 && slot.getChildAt(0) is MaxNativeAdView)
            if (fill) screenshot(today, "today_horoscope_native_ad")
        }
    }
}

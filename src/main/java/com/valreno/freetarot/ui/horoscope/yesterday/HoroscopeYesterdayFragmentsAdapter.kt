/*
 * Gives the activity's ViewPager its three step fragments in flow order: sign choice, prediction
 * fetch, then the result page.
 */
package com.valreno.freetarot.ui.horoscope.yesterday

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valreno.freetarot.ui.horoscope.yesterday.steps.HoroscopeYesterdayStep01Fragment
import com.valreno.freetarot.ui.horoscope.yesterday.steps.HoroscopeYesterdayStep02Fragment
import com.valreno.freetarot.ui.horoscope.yesterday.steps.HoroscopeYesterdayStep03Fragment

class HoroscopeYesterdayFragmentsAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Built once per adapter, so getItem returns the same instance every time the pager asks for a
     * position.
     */
    private val horoscopeFragments = listOf<Fragment>(
        HoroscopeYesterdayStep01Fragment(),
        HoroscopeYesterdayStep02Fragment(),
        HoroscopeYesterdayStep03Fragment()
    )

    override fun getItem(position: Int) = horoscopeFragments[position]

    override fun getCount() = horoscopeFragments.size

}

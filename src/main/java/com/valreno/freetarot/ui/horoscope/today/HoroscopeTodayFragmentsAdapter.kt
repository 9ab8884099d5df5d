/*
 * Supplies the pager with its three steps in a fixed order: sign choice, loading, result. The
 * activity's nextStep and getResult move through them by adding one to the current index.
 */
package com.valreno.freetarot.ui.horoscope.today

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valreno.freetarot.ui.horoscope.today.steps.HoroscopeTodayStep01Fragment
import com.valreno.freetarot.ui.horoscope.today.steps.HoroscopeTodayStep02Fragment
import com.valreno.freetarot.ui.horoscope.today.steps.HoroscopeTodayStep03Fragment

class HoroscopeTodayFragmentsAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Built once per adapter, so getItem hands back the same instance for a position each time it
     * is asked.
     */
    private val horoscopeFragments: List<Fragment> = listOf(
            HoroscopeTodayStep01Fragment(),
            HoroscopeTodayStep02Fragment(),
            HoroscopeTodayStep03Fragment())

    override fun getItem(position: Int): Fragment {
        return horoscopeFragments[position]
    }

    override fun getCount(): Int {
        return horoscopeFragments.size
    }
}

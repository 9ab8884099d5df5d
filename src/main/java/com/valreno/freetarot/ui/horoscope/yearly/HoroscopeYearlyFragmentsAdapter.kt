/*
 * Supplies the yearly flow's three step pages to the activity's pager in a fixed order, with step
 * one at position 0.
 */
package com.valreno.freetarot.ui.horoscope.yearly

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valreno.freetarot.ui.horoscope.yearly.steps.HoroscopeYearlyStep01Fragment
import com.valreno.freetarot.ui.horoscope.yearly.steps.HoroscopeYearlyStep02Fragment
import com.valreno.freetarot.ui.horoscope.yearly.steps.HoroscopeYearlyStep03Fragment

class HoroscopeYearlyFragmentsAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Created once with the adapter, so getItem returns the same instances each time; a position
     * outside 0 to 2 throws IndexOutOfBoundsException.
     */
    private val horoscopeFragments: List<Fragment> =
        listOf(
            HoroscopeYearlyStep01Fragment(),
            HoroscopeYearlyStep02Fragment(),
            HoroscopeYearlyStep03Fragment()
        )

    override fun getItem(position: Int) = horoscopeFragments[position]

    override fun getCount() = horoscopeFragments.size
}

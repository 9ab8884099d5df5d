/*
 * Supplies the flow's three step fragments to the ViewPager in order, from a list built once with
 * the adapter, so getItem returns the same instance for a position each time. The pager only asks
 * for positions below getCount, which is the list size, 3.
 */
package com.valreno.freetarot.ui.horoscope.tomorrow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valreno.freetarot.ui.horoscope.tomorrow.steps.HoroscopeTomorrowStep01Fragment
import com.valreno.freetarot.ui.horoscope.tomorrow.steps.HoroscopeTomorrowStep02Fragment
import com.valreno.freetarot.ui.horoscope.tomorrow.steps.HoroscopeTomorrowStep03Fragment

class HoroscopeTomorrowFragmentsAdapter(fragmentManager: FragmentManager):
    FragmentStatePagerAdapter(fragmentManager) {

    private val horoscopeFragments: List<Fragment> = listOf(
        HoroscopeTomorrowStep01Fragment(),
        HoroscopeTomorrowStep02Fragment(),
        HoroscopeTomorrowStep03Fragment()
    )

    override fun getItem(position: Int): Fragment {
        return horoscopeFragments[position]
    }

    override fun getCount(): Int {
        return horoscopeFragments.size
    }
}

/*
 * Supplies the six love test step pages to the activity's pager in order.
 */
package com.valreno.freetarot.ui.lovetest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep01Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep02Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep03Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep04Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep05Fragment
import com.valreno.freetarot.ui.lovetest.steps.LoveTestStep06Fragment

class LoveTestFragmentsAdapter(fragmentManager: FragmentManager): FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Each adapter creates all six pages once, so getItem hands back the same instance for a given
     * position.
     */
    private val loveTestFragments: List<Fragment> = listOf(
        LoveTestStep01Fragment(),
        LoveTestStep02Fragment(),
        LoveTestStep03Fragment(),
        LoveTestStep04Fragment(),
        LoveTestStep05Fragment(),
        LoveTestStep06Fragment()
    )


    /**
     * Position must be 0 to 5; anything outside that throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return loveTestFragments[position]
    }

    override fun getCount(): Int {
        return loveTestFragments.size
    }


}

/*
 * Supplies the three zodiac match step fragments to the pager in a fixed order, from step one to
 * step three.
 */
package com.valreno.freetarot.ui.zodiacmatch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valreno.freetarot.ui.zodiacmatch.steps.ZodiacMatchStep01Fragment
import com.valreno.freetarot.ui.zodiacmatch.steps.ZodiacMatchStep02Fragment
import com.valreno.freetarot.ui.zodiacmatch.steps.ZodiacMatchStep03Fragment

class ZodiacMatchFragmentsAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The fragments are built once with the adapter, and each getItem call returns the same
     * instances. Valid positions are 0 to 2, and any other position throws
     * IndexOutOfBoundsException.
     */
    private val zodiacMatchFragments =
        listOf(
            ZodiacMatchStep01Fragment(),
            ZodiacMatchStep02Fragment(),
            ZodiacMatchStep03Fragment()
        )

    override fun getItem(position: Int): Fragment = zodiacMatchFragments[position]

    override fun getCount(): Int = zodiacMatchFragments.size

}

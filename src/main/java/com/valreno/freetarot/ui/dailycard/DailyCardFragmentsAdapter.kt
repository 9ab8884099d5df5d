/*
 * Supplies the three daily-card steps to the pager in order: card flip, tarot animation, then the
 * result page. The fragment instances are built once along with the adapter, so getItem returns
 * the same object each time a position is requested, and getCount is fixed at three.
 */
package com.valreno.freetarot.ui.dailycard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valreno.freetarot.ui.dailycard.steps.DailyCardStep01Fragment
import com.valreno.freetarot.ui.dailycard.steps.DailyCardStep02Fragment
import com.valreno.freetarot.ui.dailycard.steps.DailyCardStep03Fragment

class DailyCardFragmentsAdapter (fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val dailyCardsFragments = listOf(
        DailyCardStep01Fragment(),
        DailyCardStep02Fragment(),
        DailyCardStep03Fragment()
    )

    override fun getItem(position: Int): Fragment {
        return dailyCardsFragments[position]
    }

    override fun getCount(): Int {
        return dailyCardsFragments.size
    }
}

/*
 * Supplies the walkthrough's step fragments to the ViewPager in a fixed order, with
 * FragmentStatePagerAdapter handling their saved state.
 */
package com.valreno.freetarot.ui.walkthrough

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valreno.freetarot.ui.walkthrough.steps.WalkthroughStep01Fragment
import com.valreno.freetarot.ui.walkthrough.steps.WalkthroughStep02Fragment
import com.valreno.freetarot.ui.walkthrough.steps.WalkthroughStep03Fragment
import com.valreno.freetarot.ui.walkthrough.steps.WalkthroughStep04Fragment

class WalkthroughFragmentsAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Each step is created once per adapter, and list order is page order. getItem returns these
     * same instances.
     */
    private val walkthroughFragments = listOf(
            WalkthroughStep01Fragment(),
            WalkthroughStep02Fragment(),
            WalkthroughStep03Fragment(),
            WalkthroughStep04Fragment()
    )

    /**
     * position must be 0 to 3. Any other value throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return walkthroughFragments[position]
    }

    override fun getCount(): Int {
        return walkthroughFragments.size
    }

}

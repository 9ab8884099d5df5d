/*
 * Serves a caller-built list of fragments to a ViewPager by position; the page count is the list
 * size, and the adapter never changes the list.
 */
package com.valreno.freetarot.ui.tarot

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TarotFragmentsAdapter(
    fragmentManager: FragmentManager,
    private val tarotFragments: List<Fragment>
): FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int) = tarotFragments[position]
    override fun getCount() = tarotFragments.size
}

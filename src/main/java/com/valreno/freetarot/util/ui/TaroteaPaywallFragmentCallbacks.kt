package com.valreno.freetarot.util.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Unregisters itself and runs [callback] once a fragment's view has been destroyed.
 */
class TaroteaPaywallFragmentCallbacks(
    private val activity: TaroteaActivity,
    private val callback: () -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentViewDestroyed(fm, f)
        // Unregistering first limits callback to one run; f is unchecked, so any fragment's
        // destroyed view triggers it.
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        callback()
    }
}

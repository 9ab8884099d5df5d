package com.valreno.freetarot

import com.valreno.freetarot.business.data.local.LocalData

/**
 * Robolectric builds a new application for every test but keeps static fields within a sandbox:
 * LocalData's instance (holding the previous test's preferences) and its caches are cleared here.
 */
object TestState {
    fun resetLocalData() {
        for (name in listOf("instance", "configuration", "cards", "horoscopes", "subscriptionProducts")) {
            LocalData::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}

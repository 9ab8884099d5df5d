package com.valreno.freetarot

import com.valreno.freetarot.business.data.local.LocalData

/**
 * Robolectric builds a new application for every test but keeps static fields within a sandbox:
 * LocalData's instance (holding the previous test's preferences) and its caches are cleared here,
 * and the stand-ins' switches and counters go back to their defaults.
 */
object TestState {
    fun resetLocalData() {
        for (name in listOf("instance", "configuration", "cards", "horoscopes", "subscriptionProducts")) {
            LocalData::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    fun resetStandIns() {
        for (standIn in listOf(com.google.android.gms.ads.StandIn::class.java,
                com.applovin.mediation.StandIn::class.java, com.appbrain.StandIn::class.java)) {
            standIn.getField("fill").setBoolean(null, false)
            standIn.getField("loads").setInt(null, 0)
            standIn.getField("shows").setInt(null, 0)
        }
        com.revenuecat.purchases.Purchases.paid = false
    }
}

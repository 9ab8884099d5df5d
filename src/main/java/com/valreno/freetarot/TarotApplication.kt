/*
 * Sets up app-wide services when the process starts. It creates the shared lifecycle listener,
 * configures OneSignal and RevenueCat, starts Calldorado and connects RemoteData. Then it
 * registers the listener with the process lifecycle so the listener gets foreground and background
 * events.
 */
package com.valreno.freetarot

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.calldorado.Calldorado
import com.valreno.freetarot.business.data.remote.sashido.RemoteData
import com.onesignal.OneSignal
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

class TarotApplication : MultiDexApplication() {

    companion object {
        /**
         * Assigned only in onCreate, so reading it earlier throws
         * UninitializedPropertyAccessException. The private setter stops other classes from
         * replacing it.
         */
        lateinit var lifecycleListener: TarotApplicationLifecycleListener
            private set
    }

    override fun onCreate() {
        super.onCreate()
        lifecycleListener = TarotApplicationLifecycleListener(this)
        initializeOneSignal()
        initializeRevenueCat()

        Calldorado.start(this)
        RemoteData.connectRemoteData(this)

        // ProcessLifecycleOwner sends ON_START and ON_STOP for the app as a whole, not for each
        // activity. The listener's background-return logic depends on that.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
    }

    private fun initializeOneSignal() {
        // The first level applies to logcat output and the second to on-screen alerts, which are
        // switched off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    }

    private fun initializeRevenueCat() {
        Purchases.logLevel = LogLevel.DEBUG

        Purchases.configure(
            PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY_PLACEHOLDER").build()
        )

        Purchases.sharedInstance.collectDeviceIdentifiers()
    }
}

// Stand-in for RevenueCat's purchases SDK (billing is not rebuilt here): configuration, customer
// info, offerings and purchases. Every answer comes on a later main-loop turn. The customer has
// no active subscription unless a test sets Purchases.paid; a purchase always fails as not allowed.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

enum class LogLevel { DEBUG }

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchaseParams(val activity: Activity, val storeProduct: StoreProduct) {
    class Builder(private val activity: Activity, private val storeProduct: StoreProduct) {
        fun build() = PurchaseParams(activity, storeProduct)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {

    companion object {
        /** Only tests set this: the customer then has an active subscription. */
        @JvmField
        var paid = false

        var logLevel = LogLevel.DEBUG

        lateinit var sharedInstance: Purchases
            private set

        fun configure(configuration: PurchasesConfiguration): Purchases {
            sharedInstance = Purchases(configuration)
            return sharedInstance
        }
    }

    fun collectDeviceIdentifiers() {
    }
}

private fun post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

private val weekly = Package("weekly", StoreProduct("premium_weekly", Price("$4.99", 4_990_000, "USD")))
private val yearly = Package("yearly", StoreProduct("premium_yearly", Price("$39.99", 39_990_000, "USD")))

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo) -> Unit
) {
    post { onSuccess(CustomerInfo(if (Purchases.paid) setOf(weekly.product.id) else emptySet())) }
}

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit,
    onSuccess: (Offerings) -> Unit
) {
    post { onSuccess(Offerings(Offering("default", listOf(weekly, yearly)))) }
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) {
    post {
        onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Purchases are not allowed here"), false)
    }
}

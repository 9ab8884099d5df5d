// Stand-in for RevenueCat's purchases SDK (billing is not rebuilt here): what its calls answer
// with (customer info, offerings, errors).
package com.revenuecat.purchases

class CustomerInfo(val activeSubscriptions: Set<String>)

class Offerings(val current: Offering?)

class Offering(val identifier: String, val availablePackages: List<Package>)

class StoreTransaction

enum class PurchasesErrorCode { PurchaseNotAllowedError }

class PurchasesError(val code: PurchasesErrorCode, val message: String)

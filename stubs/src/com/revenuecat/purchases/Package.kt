// Stand-in for RevenueCat's purchases SDK (billing is not rebuilt here): a package offered for
// sale, with the product and its price. Plain classes, so that Gson can store a list of them.
package com.revenuecat.purchases

class Package(val identifier: String, val product: StoreProduct)

class StoreProduct(val id: String, val price: Price)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

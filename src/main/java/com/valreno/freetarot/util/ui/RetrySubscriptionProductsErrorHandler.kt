package com.valreno.freetarot.util.ui

import com.revenuecat.purchases.PurchasesError

// Ignores errors from the retried subscription products request.
object RetrySubscriptionProductsErrorHandler : (PurchasesError) -> Unit {
    /**
     * A failed retry is swallowed here; nothing is shown or logged.
     */
    override fun invoke(error: PurchasesError) {
    }
}

/*
 * Turns product details delivered by BillingManager into a purchase screen. It picks an offer
 * token and wraps the details and token into billing flow parameters. It then starts the flow on
 * the manager's activity, or returns without launching when the manager's client has been cleared.
 */
package com.pelmenia.addonsstar.util.billing

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.common.collect.ImmutableList

class BillingFlowLauncher (private val manager: BillingManager) : BillingManager.ResponseListener {
    override fun onResult(details: ProductDetails) {
        // The token comes from the offer that holds the single cheapest pricing phase, so an offer
        // with a phase priced at zero micros beats any paid one.
        val offerToken = manager.leastPricedOfferToken(details.subscriptionOfferDetails)
        val productDetailsParamsList = ImmutableList.of(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).setOfferToken(offerToken).build()
        )
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                .build()

        // Launch purchase flow
        if (manager.billingClient == null) {
            return
        }
        manager.billingClient!!.launchBillingFlow(manager.activity, billingFlowParams)
    }
}

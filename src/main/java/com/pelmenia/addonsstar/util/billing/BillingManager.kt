/*
 * Wraps a Play Billing client for one subscription product. Building the manager creates the
 * client, connects and queries owned purchases, while subscribe fetches product details and passes
 * them to BillingFlowLauncher to open the purchase screen. Purchase queries and live purchase
 * updates both go through handlePurchased, which sets isPurchased from each purchase's state and
 * acknowledges it. A successful acknowledgement reports isPurchased to the stored
 * SubscribeListener. Every request goes through executeServiceRequest, which connects first when
 * the service is not marked connected.
 */
package com.pelmenia.addonsstar.util.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList

class BillingManager(activity: Activity) : PurchasesUpdatedListener {
    internal val activity: Activity
    /**
     * Set to null by destroy once a ready client is ended; BillingFlowLauncher checks for null
     * before launching.
     */
    internal var billingClient: BillingClient? = null
    /**
     * Stored by subscribe and cleared by destroy; it is called from the acknowledgement callback.
     */
    private var subscribeListener: SubscribeListener? = null
    /**
     * Follows the state of the last purchase handled in an OK result. It is reset to false by a
     * result that is not OK or has a null list, while an OK result with an empty list leaves it
     * unchanged.
     */
    var isPurchased : Boolean = false
        private set
    private val productDetailsMap = HashMap<String, ProductDetails>()
    /**
     * Changed only by the connection callbacks; while false, the next request starts a connection
     * first.
     */
    private var isServiceConnected = false

    init {
        this.activity = activity
        // Setup must follow the assignment because the client builder takes the activity.
        billingSetup()
    }

    private fun billingSetup() {
        billingClient =
            BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
        // Owned purchases are queried right after the client is built, so isPurchased can be
        // restored before any subscribe call.
        notifyPurchase()
    }

    /**
     * The client calls this after a purchase flow; it shares the handling used for purchase
     * queries.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        handlePurchased(
            billingResult, purchases
        )
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingConstants.PRODUCT_TYPE)
            .build()
        billingClient!!.queryPurchasesAsync(params) { result: BillingResult, list: List<Purchase> ->
            handlePurchased(result, list)
        }
    }

    /**
     * Public so callers can refresh isPurchased later; it connects first when needed.
     */
    fun notifyPurchase() {
        executeServiceRequest(Runnable { queryPurchases() })
    }

    /**
     * Asks for details of the one product from buildProductList and hands the entry whose id
     * equals product to listener. An id not in the answer, or an empty answer, ends without
     * calling listener.
     */
    private fun queryProductDetails(product: String, listener: ResponseListener) {
        val TAG = "queryProductDetails"
        showInfo(TAG)
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(buildProductList())
            .build()
        if (billingClient == null) {
            return
        }
        billingClient!!.queryProductDetailsAsync(params)
        { result: BillingResult, productDetailsList: List<ProductDetails> ->
            if (productDetailsList.isNotEmpty()) {
                for (productDetails in productDetailsList) {
                    if (product == productDetails.productId) {
                        listener.onResult(productDetails)
                        // Returning at the first match means the listener fires at most once per
                        // query.
                        return@queryProductDetailsAsync
                    }
                }
                showInfo("your product not contains to productDetails")
            } else {
                showInfo("onProductDetailsResponse: No products")
            }
        }
    }

    private fun handlePurchased(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Purchases are completed in list order, so isPurchased ends up matching the last one
            // in the list.
            for (purchase in purchases) {
                completePurchase(purchase)
            }
        } else {
            isPurchased = false
            if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                showInfo("purchase canceled")
            } else {
                showInfo("purchase error")
            }
        }
    }

    private fun buildProductList(): ImmutableList<QueryProductDetailsParams.Product> {
        return ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(BillingConstants.PREMIUM_SUB)
                .setProductType(BillingConstants.PRODUCT_TYPE)
                .build(),
        )
    }

    /**
     * If a purchase is already known, the listener gets true at once and no flow starts. Otherwise
     * the details query leads to BillingFlowLauncher, and the listener is answered only after an
     * acknowledgement.
     */
    fun subscribe(product: String, subscribeListener: SubscribeListener) {
        showInfo("on change subscribe product")
        this.subscribeListener = subscribeListener
        if (isPurchased) {
            showInfo("your product is subscribed")
            subscribeListener.onResult(isPurchased)
            return
        }
        val executeOnSuccess = BillingFlowLauncher(this)
        executeServiceRequest(Runnable { queryProductDetails(product, executeOnSuccess) })
    }

    private fun completePurchase(item: Purchase ) {
        // Only the PURCHASED state counts as true; a pending purchase sets false but is still sent
        // for acknowledgement.
        isPurchased = item.purchaseState == Purchase.PurchaseState.PURCHASED
        acknowledgePurchase(item)
    }

    private fun acknowledgePurchase(
        item: Purchase
    ) {
        val acknowledgePurchaseParams: AcknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(item.purchaseToken).build()
        // The listener hears the result only on an OK acknowledgement; any other response code
        // leaves it uncalled.
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (subscribeListener != null) {
                    subscribeListener!!.onResult(isPurchased)
                }
            }
        }
    }

    /**
     * On success the flag is set before the queued request runs; on failure the request is
     * dropped.
     */
    private fun startServiceConnection(executeOnSuccess: Runnable?) {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true
                    if (executeOnSuccess != null) executeOnSuccess.run()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Clearing the flag makes the next request reconnect.
                isServiceConnected = false
            }
        })
    }

    /**
     * Runs the request at once when connected, otherwise passes it as the success callback of a
     * new connection.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (isServiceConnected) runnable.run() else {
            startServiceConnection(runnable)
        }
    }

    /**
     * Scans every pricing phase of every offer for the strictly smallest price. Example: offer A
     * has phases 0 and 4990000 and offer B has 2990000. A's 0 replaces Long.MAX_VALUE, and nothing
     * later is below 0, so A's token is returned; on a tie the earlier offer keeps it.
     */
    internal fun leastPricedOfferToken(offerDetails: List<SubscriptionOfferDetails>?): String {
        var offerToken = ""
        var leastPricedOffer: SubscriptionOfferDetails
        var lowestPrice = Long.MAX_VALUE

        if (offerDetails != null && offerDetails.isNotEmpty()) {
            for (offer in offerDetails) {
                for (price in offer.pricingPhases.pricingPhaseList) {
                    if (price.priceAmountMicros < lowestPrice) {
                        lowestPrice = price.priceAmountMicros
                        leastPricedOffer = offer
                        offerToken = leastPricedOffer.offerToken
                    }
                }
            }
        }
        return offerToken
    }

    /**
     * The listener is always dropped, but the connection is ended and the client cleared only when
     * the client reports ready.
     */
    fun destroy() {
        subscribeListener = null
        if (billingClient != null) {
            if (billingClient!!.isReady) {
                billingClient!!.endConnection()
                billingClient = null
            }
        }
    }

    // Diagnostic output is disabled
    private fun showInfo(message: String) {
    }


    /**
     * Implemented by BillingFlowLauncher to receive the matched product details.
     */
    interface ResponseListener {
        fun onResult(details: ProductDetails)
    }

    /**
     * Receives isPurchased after an acknowledgement, or true at once from subscribe.
     */
    interface SubscribeListener {
        fun onResult(isSubscribe: Boolean)
    }
}

package com.pelmenia.addonsstar.util.billing

object BillingConstants {
    // Product types
    const val PRODUCT_TYPE = "subs" // "subs" or "inapp"

    // Product Subscribe IDs
    const val PREMIUM_SUB = "com.subvallsubs"
}

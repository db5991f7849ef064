/*
 * Two-outcome callback reporting success or error of a rewarded ad.
 */
package com.pelmenia.addonsstar.util.ads.adsListeners

interface RewardedListener {
    fun onSuccess()
    fun onError()
}

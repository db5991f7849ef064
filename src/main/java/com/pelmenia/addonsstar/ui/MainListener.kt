/*
 * Contract that MainActivity fulfils for its hosted screens. It exposes purchase state, stored
 * counts and string lists, ad display with result callbacks, file sharing and the progress dialog.
 * The Boolean callbacks carry the rewarded outcome reported by the ad managers.
 */
package com.pelmenia.addonsstar.ui

import com.pelmenia.addonsstar.util.billing.BillingManager
import java.util.ArrayList

interface MainListener {

    fun subscribe(subscribeListener: BillingManager.SubscribeListener)

    fun isPurchased(): Boolean

    fun getPreferenceCount(): Int
    fun setPreferenceCount(count: Int)
    fun setPreferenceStringList(iconSet: ArrayList<String>, key: String)
    fun getPreferenceStringList(key: String): ArrayList<String>

    fun setAppOpenPurchase(isPurchased: Boolean)
    fun showAppOpen()
    fun prepareRewarded()

    fun showRewarded(listener: (Boolean) -> Unit)
    fun showInterstitial(callback: () -> Unit)
    fun showRewardedInterstitial(onReward: (Boolean) -> Unit)
    fun setClosedRewardedInterstitial(isClosed: Boolean)
    fun openShare(filePath: String)
    fun showProgress(isShow: Boolean)
}

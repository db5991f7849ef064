/*
 * Preloads one Google rewarded video ad and shows it on demand, reporting through onConsumed
 * whether the user earned the reward. prepare starts a load unless one is already in flight, and
 * the loaded ad stays in myRewardedAd until show uses it. After the ad closes or fails to show,
 * the field is cleared and prepare runs again, so a new ad starts loading for the next call. When
 * nothing is loaded, show reports false at once.
 */
package com.pelmenia.addonsstar.util.ads.adsGoogle

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.pelmenia.addonsstar.R

class RewardedManager {
    /**
     * True only while a load is in flight; both load outcomes reset it, so concurrent prepare
     * calls start just one load.
     */
    private var isPrepare = false
    private var hasReward = false
    private var myRewardedAd: RewardedAd? = null
    private fun buildRequest(context: Context): AdRequest {
        return AdRequest.Builder().build()
    }


    fun prepare(activity: Activity) {
        // Once a load has finished, a further prepare starts a new load whose result replaces the
        // stored ad.
        if (isPrepare) return
        isPrepare = true
        val id = activity.getString(R.string.key_ad_mob_rewarded_video)
        RewardedAd.load(activity, id, buildRequest(activity),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    myRewardedAd = null
                    isPrepare = false
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    myRewardedAd = rewardedAd
                    isPrepare = false
                }
            })
    }

    fun show(activity: Activity, onConsumed: (Boolean) -> Unit) {
        // Reset so a reward from an earlier show cannot count for this one.
        hasReward = false
        val ad = myRewardedAd
        if (ad != null) {
            ad.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        myRewardedAd = null
                        prepare(activity)
                        // prepare runs before the callback, so the next load is already in flight
                        // when the caller learns the result.
                        onConsumed.invoke(hasReward)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        myRewardedAd = null
                        prepare(activity)
                        onConsumed.invoke(false)
                    }
                }
            // The reward lambda only sets the flag; the result is reported when the ad is
            // dismissed.
            ad.show(activity) { hasReward = true }
        } else onConsumed.invoke(false)
    }

}

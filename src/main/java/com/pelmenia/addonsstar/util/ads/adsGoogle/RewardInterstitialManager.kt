/*
 * Loads a Google rewarded interstitial each time show is called, displays it as soon as it loads,
 * and reports through the callback whether the reward was earned. The load callback stores the ad,
 * attaches the full-screen callback and then shows it. The reward listener sets isConsumed, and
 * the dismiss handler reports that value. isConsumed is reset at the start of every call, so each
 * call reports only on its own ad.
 */
package com.pelmenia.addonsstar.util.ads.adsGoogle

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.pelmenia.addonsstar.R

class RewardInterstitialManager(private val activity: Activity) {
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private var isClosed = false
    private var isConsumed = false
    fun setClosed(isClosed: Boolean) {
        this.isClosed = isClosed
    }

    fun show(callback: (Boolean) -> Unit) {
        isConsumed = false
        val adRequest = AdRequest.Builder().build()
        val idAd = activity.getString(R.string.key_ad_mob_rewarded_interstitial)
        // Nothing is cached, so the callback always runs after a fresh network load; a load
        // failure reports false without showing anything.
        RewardedInterstitialAd.load(activity, idAd, adRequest, object :
            RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                rewardedInterstitialAd = null
                callback(false)
            }

            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                rewardedInterstitialAd = ad
                // The full-screen callback is attached before show so that dismissal and
                // show-failure events reach this code.
                rewardedInterstitialAd!!.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when ad is clicked.
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Clearing the field first makes a reward event that arrives after
                            // closing fail the null check in the reward listener.
                            rewardedInterstitialAd = null
                            // Reports true only when the reward listener ran before the ad was
                            // closed, else false.
                            callback.invoke(isConsumed)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when fullscreen content failed to show.
                            rewardedInterstitialAd = null
                            // A show failure always reports false, whatever isConsumed holds.
                            callback.invoke(false)
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                        }
                    }
                rewardedInterstitialAd!!.show(activity) {
                    // Runs when the user earns the reward; the null check ignores it once a
                    // dismissal or show failure has cleared the field.
                    if (rewardedInterstitialAd != null) isConsumed = true
                }
            }
        })
    }
}

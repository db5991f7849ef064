/*
 * Preloads and shows AdMob interstitials for one activity. preLoad starts a request only when none
 * is in flight and none is held. show uses the held ad and always hands control back through its
 * callback, whether the ad was dismissed, failed to show or was never there.
 */
package com.pelmenia.addonsstar.util.ads.adsGoogle

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelmenia.addonsstar.R

/**
 * Keeps at most one preloaded interstitial; show uses it and loads the next after dismissal.
 */
class InterstitialManager(private val activity: Activity) {
    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false

    fun preLoad() {
        // isLoading blocks a second request while one is in flight. Both load callbacks reset it.
        if (isLoading || interstitialAd != null) return
        isLoading = true
        val id = activity.getString(R.string.key_ad_mob_interstitial)
        InterstitialAd.load(activity, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                isLoading = false
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
                isLoading = false
            }
        })
    }

    /**
     * The callback runs when the ad is dismissed or fails to show, or at once when none is loaded.
     */
    fun show(callback: () -> Unit) {
        // With nothing held, the callback runs synchronously and no load starts here.
        val ad = interstitialAd ?: return callback()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                callback()
                // Runs after the callback, when interstitialAd is already null, so preLoad's guard
                // lets the next load through.
                preLoad()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                interstitialAd = null
                // Unlike dismissal, a failed show starts no new load, so a later show finds
                // nothing until preLoad is called again.
                callback()
            }
        }
        ad.show(activity)
    }
}

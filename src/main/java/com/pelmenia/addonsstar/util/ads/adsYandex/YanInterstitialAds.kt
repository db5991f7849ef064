/*
 * Loads Yandex interstitial ads and shows at most one per minute, calling the caller's callback
 * once the ad is finished or skipped. preLoad creates a loader with this class as its load
 * listener, and onAdLoaded stores the ad for show. show stores the callback, then either displays
 * the ad with the event logger attached or calls back at once. After a dismissal or a show
 * failure, the callback fires and preLoad fetches the next ad. lastTime is set when an ad appears
 * and drives the one-minute gate.
 */
package com.pelmenia.addonsstar.util.ads.adsYandex

import android.app.Activity
import com.pelmenia.addonsstar.R
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

class YanInterstitialAds(private val activity: Activity) : InterstitialAdLoadListener {
    private val res = activity.resources
    private var interstitialAdLoader: InterstitialAdLoader? = null
    private var interstitialAd: InterstitialAd? = null
    private var listener: (() -> Unit)? = null
    /**
     * Zero means no ad has been shown yet, so the first show is never held back by the time gate.
     */
    private var lastTime: Long = 0

    private inner class InterstitialAdEventLogger : InterstitialAdEventListener {
        override fun onAdShown() {
            // The gate is measured from when the ad appeared, not from when it was closed.
            lastTime = System.currentTimeMillis()
        }

        override fun onAdFailedToShow(adError: AdError) {
            interstitialAd = null
            listener?.invoke()
            preLoad()
        }
        override fun onAdDismissed() {
            destroyInterstitial()
            listener?.invoke()
            preLoad()
        }

        override fun onAdClicked() {
        }

        override fun onAdImpression(data: ImpressionData?) {

        }
    }
    private val eventLogger = InterstitialAdEventLogger()
    /**
     * Each call replaces any earlier loader with a new one.
     */
    fun preLoad() {
        interstitialAdLoader = InterstitialAdLoader(activity).apply {
            setAdLoadListener(this@YanInterstitialAds)
        }
        loadInterstitialAd()
    }

    private fun loadInterstitialAd() {
        val adRequestConfiguration =
            AdRequestConfiguration.Builder(res.getString(R.string.yan_interstitial)).build()
        // Non-null here because only preLoad calls this, right after assigning the loader.
        interstitialAdLoader!!.loadAd(adRequestConfiguration)
    }

    /**
     * Load failures are not retried here, so until a later preLoad succeeds, show has no new ad
     * and calls back at once.
     */
    override fun onAdFailedToLoad(adRequestError: AdRequestError) {}

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        this.interstitialAd = interstitialAd
    }

    fun show(callback: () -> Unit) {
        this.listener = callback
        if (interstitialAd != null) {
            // Shown at most once per minute
            if (System.currentTimeMillis() - lastTime > 60_000) {
                interstitialAd?.setAdEventListener(eventLogger)
                interstitialAd?.show(activity)
            } else callback()
        } else callback()
    }

    private fun destroyInterstitial() {
        // Detaching the logger stops events from the closed ad reaching this object.
        interstitialAd?.setAdEventListener(null)
        interstitialAd = null
    }
}

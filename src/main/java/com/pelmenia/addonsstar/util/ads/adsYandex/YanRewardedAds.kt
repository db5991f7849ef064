/*
 * Loads Yandex rewarded ads and shows one on request, reporting through the stored listener
 * whether the ad counted as consumed. loadRewardedAd creates a new loader with this class as the
 * load listener, and onAdLoaded keeps the ad for show. show stores the listener, resets isConsumed
 * and displays the ad if one is loaded; if none is loaded, nothing happens and the listener is not
 * called. The shown and rewarded events set isConsumed. On dismissal with isConsumed set, the
 * listener gets true and the next ad loads; a show failure reports false and also reloads.
 */
package com.pelmenia.addonsstar.util.ads.adsYandex

import android.app.Activity
import com.pelmenia.addonsstar.R
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

class YanRewardedAds(private val activity: Activity) : RewardedAdLoadListener {
    private val res = activity.resources
    private var rewardedAdLoader: RewardedAdLoader? = null
    private var rewardedAd: RewardedAd? = null
    private var listener: ((Boolean) -> Unit)? = null
    private var isConsumed = false

    private inner class RewardedAdEventLogger : RewardedAdEventListener {
        override fun onAdShown() {
            // Because showing alone sets the flag, a dismissal reports true even if onRewarded
            // never fired.
            isConsumed = true
        }

        override fun onAdFailedToShow(adError: AdError) {
            rewardedAd = null
            listener?.invoke(false)
            loadRewardedAd()
        }

        override fun onAdDismissed() {
            // The ad is released first so the closed ad cannot be shown again.
            destroyRewardedAd()
            if (isConsumed) {
                // The listener is non-null here because show assigns it before the ad can appear.
                listener!!.invoke(true)
                loadRewardedAd()
            }
        }

        override fun onAdClicked() {
        }

        override fun onRewarded(reward: Reward) {
            isConsumed = true
        }

        override fun onAdImpression(data: ImpressionData?) {

        }
    }

    private val eventLogger = RewardedAdEventLogger()
    fun show(listener: ((Boolean) -> Unit)) {
        this.listener = listener
        // Reset after the value set in onAdLoaded, so only events from this showing can set it
        // again.
        isConsumed = false
        rewardedAd?.apply {
            setAdEventListener(eventLogger)
            show(activity)
        }
    }

    fun loadRewardedAd() {
        rewardedAdLoader = RewardedAdLoader(activity).apply {
            setAdLoadListener(this@YanRewardedAds)
        }
        rewardedAdLoader!!.loadAd(createAdRequestConfiguration())
    }

    private fun createAdRequestConfiguration(): AdRequestConfiguration {
        return AdRequestConfiguration.Builder(res.getString(R.string.yan_rewarded)).build()
    }


    override fun onAdLoaded(rewardedAd: RewardedAd) {
        this.rewardedAd = rewardedAd
        // show resets this value before displaying, so it does not decide the reported result.
        isConsumed = true
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        rewardedAd = null
        // Reports false to the listener from the last show call, if any; before the first show the
        // listener is null and nothing is reported.
        listener?.invoke(false)
    }

    private fun destroyRewardedAd() {
        // Detaching the logger stops late events from the released ad changing isConsumed or
        // calling the listener.
        rewardedAd?.setAdEventListener(null)
        rewardedAd = null
    }

}

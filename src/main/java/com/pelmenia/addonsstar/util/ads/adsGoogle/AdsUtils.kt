/*
 * Google banner helper. showBanner builds one fixed-size AdView per call and lets its listener
 * decide whether the container ends up holding a banner or gone. initMobileAds starts the AdMob
 * SDK.
 */
package com.pelmenia.addonsstar.util.ads.adsGoogle

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.pelmenia.addonsstar.R

class AdsUtils {

    fun showBanner(activity: Activity, containerView: ViewGroup) {
        val adView = AdView(activity).apply {
            setAdUnitId(activity.getString(R.string.key_ad_mob_banner))
            // AdSize.BANNER is the fixed 320x50 dp format.
            setAdSize(AdSize.BANNER)
            // The container is shown before loading, and a failed load hides it again.
            containerView.visibility = View.VISIBLE
        }
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Added only once loaded, so an unfilled banner is never attached.
                containerView.addView(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                containerView.visibility = View.GONE
            }
        }
        // The request is sent only after the listener is set, so neither outcome can be missed.
        adView.loadAd(AdRequest.Builder().build())
    }

    companion object {
        fun initMobileAds(context: Context) {
            // The empty completion lambda means the caller does not wait for initialization before
            // requesting ads.
            MobileAds.initialize(context) {}
        }
    }
}

/*
 * Holds one AdsUtils helper and one YanAds helper and forwards each banner request to the one the
 * caller picks, passing the activity and container view through unchanged.
 */
package com.pelmenia.addonsstar.util.ads

import android.app.Activity
import android.view.ViewGroup

import com.pelmenia.addonsstar.util.ads.adsGoogle.AdsUtils
import com.pelmenia.addonsstar.util.ads.adsYandex.YanAds

class BannerLoader() {

    private val bannerAdMobLoader = AdsUtils()
    private val yBannerAdLoader = YanAds()

    fun showYanBanner(activity: Activity, containerView: ViewGroup) {
        yBannerAdLoader.showBanner(activity, containerView)
    }

    fun showAdmobBanner(activity: Activity, containerView: ViewGroup) {
        bannerAdMobLoader.showBanner(activity, containerView)
    }
}

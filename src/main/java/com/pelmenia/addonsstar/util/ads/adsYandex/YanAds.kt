/*
 * Shows a Yandex banner as wide as the screen inside a given container, and hides the container if
 * loading fails. showBanner builds the view, makes the container visible at once, and adds the
 * banner to it only after a successful load. hide collapses the container to GONE. initializeAds
 * starts the Yandex SDK and turns off its debug error indicator.
 */
package com.pelmenia.addonsstar.util.ads.adsYandex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.pelmenia.addonsstar.R
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds

class YanAds {
    private fun getAdSize(context: Context, containerView: ViewGroup): BannerAdSize {
        val displayMetrics = containerView.resources.displayMetrics

        // Converts the screen width from pixels to dp, truncating; for example, 1080 px at density
        // 2.75 gives 392.7, which becomes 392 dp.
        val adWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()

        // The height is a fixed 50 dp, whatever the width.
        return BannerAdSize.fixedSize(context, adWidthDp, 50)

    }

    fun showBanner(context: Context,containerView: ViewGroup) {
        val bannerAdView = BannerAdView(containerView.context).apply {
            setAdUnitId(context.getString(R.string.yan_banner))
            setAdSize(getAdSize(context,containerView))
            // The container is visible before the load result arrives, so it can stand empty until
            // onAdLoaded or a failure.
            containerView.visibility=View.VISIBLE
        }

        bannerAdView.setBannerAdEventListener(object : BannerAdEventListener{
            override fun onAdLoaded() {
                // Each showBanner call creates a new view, so repeated successful calls add one
                // more banner to the container each time.
                containerView.addView(bannerAdView)
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                // A failure only hides the container; banners added earlier stay inside it.
                hide(containerView)
            }

            override fun onAdClicked() {

            }

            override fun onLeftApplication() {

            }

            override fun onReturnedToApplication() {

            }

            override fun onImpression(impressionData: ImpressionData?) {

            }

        })

        val adRequest = AdRequest.Builder().build()
        bannerAdView.loadAd(adRequest)
    }

    fun hide(containerView: ViewGroup) {
        containerView.visibility= View.GONE
    }

    companion object {
        fun initializeAds(context: Context){
            MobileAds.initialize(context) {}
            MobileAds.enableDebugErrorIndicator(false)
        }
    }
}

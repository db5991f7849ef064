/*
 * Registers itself for activity lifecycle events when built and tracks the last resumed activity,
 * which is where showAdIfAvailable puts the held ad. Two flags gate showing: isPurchased, set from
 * outside through setPurchased, and isShowingAd, true while an ad is on screen. fetchAd keeps a
 * single loaded ad in appOpenAd. The full-screen callback clears it and starts the next load when
 * the ad closes or fails to show.
 */
package com.pelmenia.addonsstar.util.ads.adsGoogle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.pelmenia.addonsstar.BaseApp
import com.pelmenia.addonsstar.R

/**
 * Shows the app-open ad on the activity in front, unless the user has purchased, and loads the
 * next one after each showing.
 */
class AppOpenManager(private val myApplication: BaseApp) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var isPurchased = false
    private var isShowingAd = false

    init {
        // Registered in init, so an activity resumed before this manager existed is only recorded
        // at its next resume.
        myApplication.registerActivityLifecycleCallbacks(this)
    }

    fun setPurchased(isPurchased: Boolean) {
        this.isPurchased = isPurchased
    }

    /**
     * With no ad loaded yet, loads one and shows it once it arrives.
     */
    fun showAdIfAvailable() {
        if (isPurchased || isShowingAd) return
        // When no ad is held, a load starts with this method as its callback, so the ad shows as
        // soon as it arrives, and the purchase and showing checks run again first. A failed load
        // never calls back, so nothing shows then.
        val ad = appOpenAd ?: return fetchAd { showAdIfAvailable() }
        // Without a resumed activity the ad stays held for a later call.
        val activity = currentActivity ?: return
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                // The empty callback preloads the next ad without showing it.
                fetchAd {}
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                fetchAd {}
            }
        }
        ad.show(activity)
    }

    private fun fetchAd(onLoaded: () -> Unit) {
        val id = myApplication.getString(R.string.key_ad_mob_app_open)
        AppOpenAd.load(myApplication, id, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                onLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                appOpenAd = null
            }
        })
    }

    override fun onActivityResumed(activity: Activity) {
        // Only resume sets this. Pause and stop leave it, and destroy clears it.
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity so that destroying some other activity does not clear the one in
        // front.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/*
 * Looks up the app-wide managers from any Context by going through its application context to the
 * matching BaseApp properties.
 */
package com.pelmenia.addonsstar.di

import android.content.Context
import com.pelmenia.addonsstar.BaseApp
import com.pelmenia.addonsstar.util.ads.adsGoogle.AdsConsentManager
import com.pelmenia.addonsstar.util.ads.adsGoogle.AppOpenManager
import com.pelmenia.addonsstar.util.preference.PreferenceManager

/**
 * Hands out the managers that BaseApp made in onCreate.
 */
object AppProvider {
    /**
     * Throws ClassCastException if the application object is not a BaseApp.
     */
    private fun app(context: Context) = context.applicationContext as BaseApp

    /**
     * These getters return nullable types, so callers have to handle a missing manager.
     */
    fun getPreferenceManager(context: Context): PreferenceManager? = app(context).preferenceManager

    fun getAdsConsentManager(context: Context): AdsConsentManager? = app(context).adsConsentManager

    fun getAppOpenManager(context: Context): AppOpenManager? = app(context).appOpenManager
}

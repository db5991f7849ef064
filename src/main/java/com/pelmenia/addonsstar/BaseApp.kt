/*
 * Application entry point that publishes itself through the companion's instance, then builds the
 * shared PreferenceManager and, only when AppHelper.checkOperator returns false, the ad consent
 * and app-open managers. Readers of these properties must allow for null, since they are set only
 * in onCreate and the ad managers may stay unset.
 */
package com.pelmenia.addonsstar

import android.content.Context
import androidx.multidex.MultiDex
import com.pelmenia.addonsstar.util.AppHelper
import com.pelmenia.addonsstar.util.ads.adsGoogle.AdsConsentManager
import com.pelmenia.addonsstar.util.ads.adsGoogle.AppOpenManager
import com.pelmenia.addonsstar.util.preference.PreferenceManager
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins

@HiltAndroidApp
class BaseApp : Hilt_BaseApp() {

  override fun attachBaseContext(base: Context) {
    MultiDex.install(this)
    super.attachBaseContext(base)
  }

  override fun onCreate() {
    super.onCreate()
    init(this)
    // Undeliverable Rx errors are ignored instead of crashing the app
    RxJavaPlugins.setErrorHandler { }
    val context: Context = this
    preferenceManager = PreferenceManager(context)
    // When checkOperator is true, adsConsentManager and appOpenManager stay null for the whole
    // process.
    if (!AppHelper.checkOperator(context)) {
      adsConsentManager = AdsConsentManager.getInstance(context)
      appOpenManager = AppOpenManager(this)
    }
  }

  var preferenceManager: PreferenceManager? = null
    private set
  var adsConsentManager: AdsConsentManager? = null
    private set
  var appOpenManager: AppOpenManager? = null
    private set

  companion object {
    var instance: BaseApp? = null
      private set

    private fun init(application: BaseApp) {
      instance = application
    }
  }
}

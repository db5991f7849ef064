/*
 * Hosts the navigation graph and acts as the MainListener that hosted screens call for ads,
 * billing, stored preferences, file sharing and the progress dialog. onCreate connects the toolbar
 * to the NavController, loads the PreferenceManager and ProgressDialog, then calls initializeAds.
 * initializeAds picks exactly one ad backend: the Yandex branch when AppHelper.checkOperator is
 * true, otherwise the Google branch once the consent step finishes. The isGoogleAds and
 * isYandexAds flags record that choice, and each show method checks them, so it only touches
 * managers that the chosen branch built. BillingManager is created only in the Google branch.
 */
package com.pelmenia.addonsstar.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.pelmenia.addonsstar.R
import com.pelmenia.addonsstar.databinding.ActivityMainBinding
import com.pelmenia.addonsstar.di.AppProvider
import com.pelmenia.addonsstar.util.AppHelper
import com.pelmenia.addonsstar.util.ProgressDialog
import com.pelmenia.addonsstar.util.ads.adsGoogle.AdsConsentManager
import com.pelmenia.addonsstar.util.ads.adsGoogle.AdsUtils
import com.pelmenia.addonsstar.util.ads.adsGoogle.AppOpenManager
import com.pelmenia.addonsstar.util.ads.adsGoogle.InterstitialManager
import com.pelmenia.addonsstar.util.ads.adsGoogle.RewardInterstitialManager
import com.pelmenia.addonsstar.util.ads.adsGoogle.RewardedManager
import com.pelmenia.addonsstar.util.ads.adsYandex.YanAds
import com.pelmenia.addonsstar.util.ads.adsYandex.YanInterstitialAds
import com.pelmenia.addonsstar.util.ads.adsYandex.YanRewardedAds
import com.pelmenia.addonsstar.util.billing.BillingManager
import com.pelmenia.addonsstar.util.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainListener {
    private var binding: ActivityMainBinding? = null

    private var interstitialManager: InterstitialManager? = null

    private var rewardedManager: RewardedManager? = null
    private var yanRewardedAds: YanRewardedAds? = null

    private var appOpenManager: AppOpenManager? = null
    private var yanInterstitial: YanInterstitialAds? = null
    private var rewardInterstitialManager: RewardInterstitialManager? = null
    private var billingManager: BillingManager? = null
    private lateinit var navController: NavController
    private var fragmentManager: FragmentManager? = null

    private var adsConsentManager: AdsConsentManager? = null
    private var progress: ProgressDialog? = null

    /**
     * initGoogleAds or initYandexAds sets this flag together with isYandexAds, and the two are
     * never both true. Both stay false until one of those runs. For the Google branch that waits
     * on the consent callback, so show calls made earlier do nothing.
     */
    private var isGoogleAds = false
    private var isYandexAds = false


    private var preferenceManager: PreferenceManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        NavigationUI.setupActionBarWithNavController(this, navController)
        fragmentManager = supportFragmentManager
        preferenceManager = AppProvider.getPreferenceManager(this)

        progress = ProgressDialog(this)

        initializeAds()
    }

    private fun initializeAds() {
        if (isPurchased()) {
            return
        }

        if (AppHelper.checkOperator(this)) {
            initYandexAds()
        } else {
            adsConsentManager = AppProvider.getAdsConsentManager(this)
            // initGoogleAds runs only from this callback, either directly or after gatherConsent,
            // so every Google manager stays null until the consent info update completes.
            adsConsentManager!!.requestInfoUpdate(this) {
                // Ask for consent first when privacy options are required.
                if (adsConsentManager!!.isPrivacyOptionsRequired) {
                    adsConsentManager!!.gatherConsent(this) { initGoogleAds() }
                } else {
                    initGoogleAds()
                }
            }
        }
    }

    private fun initGoogleAds() {
        isGoogleAds = true
        isYandexAds = false
        AdsUtils.initMobileAds(this)
        billingManager = BillingManager(this)
        appOpenManager = AppProvider.getAppOpenManager(this)
        rewardedManager = RewardedManager()
        interstitialManager = InterstitialManager(this)
        rewardInterstitialManager = RewardInterstitialManager(this)
        // The interstitial is preloaded here and again before every show in showInterstitial.
        interstitialManager!!.preLoad()
        prepareRewarded()
    }

    private fun initYandexAds() {
        isYandexAds = true
        isGoogleAds = false
        YanAds.initializeAds(this)

        // Initialize rewarded ads
        yanRewardedAds = YanRewardedAds(this)

        // Initialize interstitial ads
        yanInterstitial = YanInterstitialAds(this)
        yanInterstitial!!.preLoad()
        // Under Yandex the rewarded ad is loaded here directly, because prepareRewarded only acts
        // in the Google branch.
        yanRewardedAds!!.loadRewardedAd()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun subscribe(subscribeListener: BillingManager.SubscribeListener) {
        // Subscribing needs the BillingManager, which exists only in the Google branch. Under
        // Yandex or without a connection the user sees the toast, and a null billingManager skips
        // the call without any message.
        if (AppHelper.isConnectingToInternet(this) && isGoogleAds) {
            if (billingManager != null) billingManager!!.subscribe("com.subvallsubs", subscribeListener)
        } else {
            Toast.makeText(this, "Please enable internet connection and try again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns false whenever billingManager is null, that is under Yandex or before the consent
     * callback has run initGoogleAds.
     */
    override fun isPurchased(): Boolean {
        return if (billingManager != null) {
            billingManager!!.isPurchased
        } else false
    }

    /**
     * preferenceManager is assigned in onCreate, so these preference accessors must not be called
     * before it.
     */
    override fun getPreferenceCount(): Int {
        return preferenceManager!!.getCount()
    }

    override fun setPreferenceCount(count: Int) {
        preferenceManager!!.setCount(count)
    }

    override fun setPreferenceStringList(iconSet: ArrayList<String>, key: String) {
        preferenceManager!!.setList(iconSet, key)
    }

    override fun getPreferenceStringList(key: String): ArrayList<String> {
        return preferenceManager!!.getList(key)
    }

    override fun setAppOpenPurchase(isPurchased: Boolean) {
        if (appOpenManager != null) {
            appOpenManager!!.setPurchased(isPurchased)
        }
    }

    override fun showAppOpen() {
        // appOpenManager is dereferenced without a null check. isGoogleAds being true implies
        // initGoogleAds has already assigned it.
        if (!isPurchased() && isGoogleAds) {
            appOpenManager!!.showAdIfAvailable()
        }
    }

    override fun prepareRewarded() {
        if (!isPurchased() && isGoogleAds) {
            if (rewardedManager != null) rewardedManager!!.prepare(this)
        }
    }

    /**
     * The two checks are independent, but the flags exclude each other, so at most one backend
     * shows an ad. When neither flag is set, listener is never invoked.
     */
    override fun showRewarded(listener: (Boolean) -> Unit) {
        if (AppHelper.isConnectingToInternet(this)) {
            if (!isPurchased() && isGoogleAds) {
                rewardedManager!!.show(this, listener)
            }
            if (yanRewardedAds != null && isYandexAds) {
                yanRewardedAds!!.show(listener)
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showInterstitial(callback: () -> Unit) {
        if (!isPurchased() && isGoogleAds) {
            interstitialManager!!.preLoad()
            interstitialManager!!.show(callback)
        }

        if (yanInterstitial != null && isYandexAds) {
            yanInterstitial!!.show(callback)
        }
    }

    override fun showRewardedInterstitial(onReward: (Boolean) -> Unit) {
        if (AppHelper.isConnectingToInternet(this)) {
            if (!isPurchased() && isGoogleAds) {
                // The progress dialog is opened here but not closed in this method; openShare, or
                // a caller's showProgress(false), dismisses it.
                showProgress(true)
                rewardInterstitialManager!!.show(onReward)
            }
            // Under Yandex this request is served by the same YanRewardedAds instance that
            // showRewarded uses.
            if (yanRewardedAds != null && isYandexAds) {
                showProgress(true)
                yanRewardedAds!!.show(onReward)
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show()
        }

    }

    override fun setClosedRewardedInterstitial(isClosed: Boolean) {
        if (rewardInterstitialManager != null) rewardInterstitialManager!!.setClosed(isClosed)
    }

    override fun openShare(filePath: String) {
        // Dismisses any progress dialog left open by showRewardedInterstitial before passing
        // filePath to AppHelper.openShare.
        showProgress(false)
        AppHelper.openShare(this, filePath)
    }

    override fun showProgress(isShow: Boolean) {
        if (isShow) progress!!.show() else progress!!.dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Delegates to the dispatcher so that back callbacks registered by fragments receive the
        // event.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        // The billing connection is released before super.onDestroy. binding is cleared afterwards
        // so the inflated views are not held after destruction.
        billingManager?.destroy()
        super.onDestroy()
        binding = null
    }

}

/*
 * Robolectric runs through AppRun that check which ads appear on the Google and Yandex paths. The
 * Yandex path is chosen by setting the SIM operator to one starting with 250, and the Google path
 * is what the app does otherwise. Each test inspects the classes added to the google_banner and
 * yandex_banner containers, and the ordered log of full-screen ads shown. Two further tests cover
 * the Yandex interstitial's once-a-minute rule and RewardedManager with nothing loaded.
 */
package com.pelmenia.addonsstar

import android.app.Activity
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.pelmenia.addonsstar.ui.MainActivity
import com.pelmenia.addonsstar.ui.details.DetailsFragment
import com.pelmenia.addonsstar.ui.trial.TrialFragment
import com.pelmenia.addonsstar.util.AppConstants
import com.pelmenia.addonsstar.util.DownloadDialog
import com.pelmenia.addonsstar.util.ads.adsGoogle.RewardedManager
import com.pelmenia.addonsstar.util.ads.adsYandex.YanInterstitialAds
import com.yandex.mobile.ads.banner.BannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 9: ads and consent on the Google and the Yandex path. */
@RunWith(RobolectricTestRunner::class)
class AdsTest : AppRun() {

    /** The classes of the banners added into this container. */
    private fun banners(id: Int) = view<ViewGroup>(id).let { c -> (0 until c.childCount).map { c.getChildAt(it)::class } }

    @Test
    fun googlePathAsksConsentFirstThenShowsBannersInterstitialAndAppOpen() {
        // Only created, not started or resumed, so the later lifecycle steps have not run yet.
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        var called = false
        activity.showInterstitial { called = true } // the consent answer is still queued
        idle()
        // While consent is pending the interstitial must not call back, and no full-screen ad may
        // be logged.
        assertFalse(called)
        assertEquals(emptyList<String>(), adsShown())
        // Completing the lifecycle lets the first start go through splash to the trial screen.
        controller.start().postCreate(null).resume().visible()
        waitUntil("the trial screen") { fragment() is TrialFragment }
        // Backing out of the trial leads to the mods list, which shows the catalogue's three cards
        // with one Google banner and no Yandex banner.
        pressBack()
        waitForCards(3)
        assertEquals(listOf(AdView::class), banners(R.id.google_banner))
        assertEquals(emptyList<Any>(), banners(R.id.yandex_banner))

        tapCard("Dragon Pets")
        waitUntil("the details' banner") { fragment() is DetailsFragment && banners(R.id.google_banner).isNotEmpty() }
        assertEquals(listOf(AdView::class), banners(R.id.google_banner))
        // Opening the details passed through exactly one AdMob interstitial.
        assertEquals(listOf("AdMob interstitial shown"), adsShown())

        close()
        launch()
        // The second launch reads a non-zero counter in SplashFragment, so it goes to the mods
        // list, where the app-open ad is shown as the second logged ad.
        waitUntil("the app-open ad") { adsShown().size == 2 }
        assertEquals(listOf("AdMob interstitial shown", "AdMob app open shown"), adsShown())
        click(R.id.btn_premium)
        click(R.id.btn_premium)
        // Tapping premium twice adds no full-screen ad and no second banner.
        assertEquals(listOf("AdMob interstitial shown", "AdMob app open shown"), adsShown())
        assertEquals(listOf(AdView::class), banners(R.id.google_banner))
    }

    @Test
    fun yandexPathShowsYandexBannersInterstitialAndRewardedAndNoGoogleAd() {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
        // "25001" starts with 250, one of the codes AppHelper.checkOperator matches, which moves
        // the app onto the Yandex path.
        shadowOf(telephony).setNetworkOperator("25001")
        toList()
        assertEquals(listOf(BannerAdView::class), banners(R.id.yandex_banner))
        // The first start here again passes the trial screen, and the list gets a Yandex banner
        // only.
        assertEquals(emptyList<Any>(), banners(R.id.google_banner))

        tapCard("Castle Builder")
        waitUntil("the details' banner") { fragment() is DetailsFragment && banners(R.id.yandex_banner).isNotEmpty() }
        assertEquals(emptyList<Any>(), banners(R.id.google_banner))
        click(R.id.btn_download)
        val dialog = ShadowDialog.getLatestDialog() as DownloadDialog
        // Confirming the dialog starts the download. It is complete once the description shows the
        // download folder.
        dialog.findViewById<View>(R.id.btn_done).performClick()
        waitUntil("the download folder's path") {
            dialog.findViewById<TextView>(R.id.description).text == AppConstants.PACKAGE_DOWNLOAD_PATH
        }
        // The downloaded title is recorded under the KEY_DOWN preference list.
        assertEquals(listOf("Castle Builder"), activity.getPreferenceStringList("addonsstar.mods.KEY_DOWN"))
        // The Yandex path logs its interstitial and then the rewarded ad, and no AdMob ad.
        assertEquals(listOf("Yandex interstitial shown", "Yandex rewarded shown"), adsShown())
    }

    @Test
    fun yandexInterstitialShowsOnceAMinuteAndInsideItCallsBackAtOnce() {
        val ads = YanInterstitialAds(Robolectric.buildActivity(Activity::class.java).setup().get())
        ads.preLoad()
        idle()
        var calls = 0
        ads.show { calls++ }
        // Right after the first show the callback has not run; it waits for the ad to be
        // dismissed.
        assertEquals(0, calls)
        idle() // shown and dismissed; the next one loads
        assertEquals(1, calls)
        ads.show { calls++ }
        // The second show falls inside the same minute, so the callback runs synchronously.
        assertEquals(2, calls)
        idle()
        // Only the first show was logged; the call inside the minute showed nothing.
        assertEquals(listOf("Yandex interstitial shown"), adsShown())
    }

    @Test
    fun rewardedManagerWithNothingLoadedReportsFalseAtOnce() {
        var result: Boolean? = null
        RewardedManager().show(Robolectric.buildActivity(Activity::class.java).setup().get()) { result = it }
        // With nothing preloaded, RewardedManager reports false synchronously, and idling
        // afterwards logs no ad.
        assertEquals(false, result)
        idle()
        assertEquals(emptyList<String>(), adsShown())
    }
}

/*
 * Subscribing is checked by counting the BillingClient log lines that mark a billing setup, so a
 * tap that must not reach billing leaves the count unchanged. On the trial pager, the first
 * subscribe tap only moves to the second page; the second tap either subscribes or shows the
 * offline toast. The network state and the mobile operator are set through Robolectric shadows
 * before the step they should affect.
 */
package com.pelmenia.addonsstar

import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.pelmenia.addonsstar.ui.MainActivity
import com.pelmenia.addonsstar.ui.details.DetailsFragment
import com.pelmenia.addonsstar.ui.mods.ModsFragment
import com.pelmenia.addonsstar.ui.splash.SplashFragment
import com.pelmenia.addonsstar.ui.trial.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** Issue 7: the splash, the trial screen and back navigation. */
@RunWith(RobolectricTestRunner::class)
class TrialTest : AppRun() {
    /**
     * The offline toast text; the Yandex-path test expects the same toast.
     */
    private val offline = "Please enable internet connection and try again."

    /** Times the billing library began connecting: when BillingManager starts, and on each subscribe. */
    private fun billingCalls() = ShadowLog.getLogsForTag("BillingClient").count { it.msg == "Starting in-app billing setup." }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Runs before each test, ahead of any billing setup, so the BillingClient lines that
     * billingCalls counts are loggable at VERBOSE.
     */
    @Before
    fun logBilling() = ShadowLog.setLoggable("BillingClient", Log.VERBOSE)

    private fun trial() {
        launch()
        waitUntil("the trial screen") { fragment() is TrialFragment }
    }

    @Test
    fun splashShowsTheIconThenTrialOnTheFirstStartAndTheListLater() {
        // Stopping after create() and start() holds the activity on the splash, so its icon can be
        // checked before the rest of the lifecycle runs.
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        assertTrue(fragment() is SplashFragment)
        assertEquals(R.mipmap.ic_launcher, shadowOf(view<ImageView>(R.id.app_ic).drawable).createdFromResId)
        // Finishing the lifecycle lets the splash give way to the trial on this first start.
        controller.postCreate(null).resume().visible()
        waitUntil("the trial screen") { fragment() is TrialFragment }
        close()
        launch()
        // The relaunch lands on the list rather than the trial, so the trial is shown only on the
        // first start.
        assertTrue(fragment() is ModsFragment)
    }

    @Test
    fun trialShowsBothPagesTheTabTextsSubscribesAndClosesToTheList() {
        trial()
        val pager = view<ViewPager>(R.id.trial_pager)
        assertEquals(0, pager.currentItem)
        assertEquals(activity.getString(R.string.position_1_title), text(R.id.app_title))
        assertEquals(activity.getString(R.string.position_1), text(R.id.app_description))
        // The first subscribe tap only turns to page 1 and shows the price and the premium text.
        click(R.id.btn_subscription)
        assertEquals(1, pager.currentItem)
        assertEquals(activity.getString(R.string.position_2_title), text(R.id.app_title))
        assertEquals(activity.getString(R.string.price), text(R.id.text_price))
        assertEquals(activity.getString(R.string.sub_premium), text(R.id.text_sub))
        for (id in listOf(R.id.text_price, R.id.text_sub, R.id.ic_crown, R.id.btn_close)) {
            assertEquals(View.VISIBLE, view<View>(id).visibility)
        }
        val tabs = mapOf(R.id.btn_setting_terms to R.raw.terms_of_use, R.id.btn_setting_privacy to R.raw.privacy_policy,
            R.id.btn_setting_subscription to R.raw.subscription_form)
        for ((tab, raw) in tabs) {
            click(tab)
            val expected = activity.resources.openRawResource(raw).bufferedReader().use { it.readText() }
            waitUntil("the text of ${activity.resources.getResourceEntryName(tab)}") { text(R.id.setting_text) == expected }
            // Only the tapped tab is underlined: filtering all three tab ids must give just that
            // tab.
            assertEquals(listOf(tab), tabs.keys.filter { view<TextView>(it).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0 })
        }
        val calls = billingCalls()
        click(R.id.btn_subscription)
        // On page 1 the tap starts exactly one billing setup, and the screen stays on the trial.
        assertEquals(calls + 1, billingCalls())
        assertTrue(fragment() is TrialFragment)
        click(R.id.btn_close)
        waitForCards(3)
    }

    @Test
    fun subscribingOfflineShowsTheToastWithoutBilling() {
        trial()
        click(R.id.btn_subscription)
        // Set after the first tap, which needs no network, so only the subscribing tap meets the
        // disconnected Wi-Fi network.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.DISCONNECTED))
        val calls = billingCalls()
        click(R.id.btn_subscription)
        assertEquals(offline, ShadowToast.getTextOfLatestToast())
        // The count is unchanged because the offline check comes before billing starts.
        assertEquals(calls, billingCalls())
        assertTrue(fragment() is TrialFragment)
    }

    @Test
    fun subscribingOnTheYandexPathShowsTheToastWithoutBilling() {
        controller = Robolectric.buildActivity(MainActivity::class.java)
        // Set before setup() so that the operator is in place when the activity is created.
        shadowOf(activity.getSystemService(TelephonyManager::class.java)).setNetworkOperator("25001")
        controller.setup()
        waitUntil("the trial screen") { fragment() is TrialFragment }
        click(R.id.btn_subscription)
        click(R.id.btn_subscription)
        assertEquals(offline, ShadowToast.getTextOfLatestToast())
        // 0 rather than 1: on this path billing never starts, not even at startup.
        assertEquals(0, billingCalls())
    }

    @Test
    fun backLeadsFromTrialAndDetailsToTheListAndFinishesOnTheList() {
        toList()
        tapCard("Dragon Pets")
        waitUntil("the details screen") { fragment() is DetailsFragment }
        pressBack()
        waitForCards(3)
        // Back from details returns to the list without finishing the activity.
        assertFalse(activity.isFinishing)
        pressBack()
        // Back on the list finishes the activity.
        assertTrue(activity.isFinishing)
    }
}

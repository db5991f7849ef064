package com.pelmenia.addonsstar

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmenia.addonsstar.data.entity.ModEntity
import com.pelmenia.addonsstar.databinding.ItemModBinding
import com.pelmenia.addonsstar.ui.MainActivity
import com.pelmenia.addonsstar.ui.adapters.ModsAdapter
import com.pelmenia.addonsstar.ui.mods.ModsFragment
import com.pelmenia.addonsstar.ui.trial.TrialFragment
import modsserver.ModsServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

/**
 * Runs the app from MainActivity against the mods server replacement, as a user would.
 */
abstract class AppRun {
    lateinit var server: ModsServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    open fun catalogue() = File("stubs/server/catalogue")

    @Before
    fun startServer() {
        server = ModsServer(catalogue(), 0)
        System.setProperty("mods.base.url", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** Starts MainActivity and lets the splash pass. */
    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the splash passes") { fragment() !is com.pelmenia.addonsstar.ui.splash.SplashFragment }
        return activity
    }

    /** Leaves the activity as a user closing the app. */
    fun close() {
        controller.pause().stop().destroy()
        idle()
    }

    /** A first start: the trial screen, then back to the mods list with the catalogue. */
    fun toList() {
        launch()
        waitUntil("the trial screen") { fragment() is TrialFragment }
        pressBack()
        waitForCards(3)
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Background work (network, Room) posts to the main looper: run it until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            idle(50)
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The full-screen ads the stand-ins logged as shown (tag AdsStandIn), in order. */
    fun adsShown(): List<String> = ShadowLog.getLogsForTag("AdsStandIn").map { it.msg }

    fun fragment(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    fun recycler(): RecyclerView = view(R.id.recycler_mods)

    /** The titles of the cards the list shows, laid out as on a screen. */
    fun cardTitles(): List<String> {
        val recycler = recycler()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20000)
        return (0 until recycler.childCount).mapNotNull {
            (recycler.getChildViewHolder(recycler.getChildAt(it)) as? ModsAdapter.ModsViewHolder)
                ?.binding?.let { binding -> binding.executePendingBindings(); binding.itemTitle.text.toString() }
        }
    }

    fun waitForCards(count: Int) = waitUntil("$count cards") {
        fragment() is ModsFragment && (recycler().adapter as ModsAdapter).getItemModCount() == count
    }

    /** Taps the card with this title. */
    fun tapCard(title: String) {
        val recycler = recycler()
        cardTitles()
        val holder = (0 until recycler.childCount)
            .map { recycler.getChildViewHolder(recycler.getChildAt(it)) }
            .first { (it as? ModsAdapter.ModsViewHolder)?.binding?.entity?.title == title } as ModsAdapter.ModsViewHolder
        holder.binding.itemEntity.performClick()
        idle()
    }
}

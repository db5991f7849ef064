/*
 * Checks the mods list. It covers storing the catalogue in the app's Room database so that a later
 * start without the server still shows it, a catalogue that arrives late, case-insensitive search
 * and the premium menu. stored() reads the database file directly and read-only, and the tests
 * poll it with waitUntil rather than reading it once. One test puts a raw socket in place of the
 * server and holds it until a latch is released, which controls when the catalogue response
 * arrives.
 */
package com.pelmenia.addonsstar

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import com.pelmenia.addonsstar.ui.mods.ModsFragment
import com.pelmenia.addonsstar.ui.trial.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** Issue 5: the mods list, its search and the premium menu. */
@RunWith(RobolectricTestRunner::class)
class ListTest : AppRun() {
    /**
     * The three titles in the order the list shows them, which is alphabetical.
     */
    private val all = listOf("Castle Builder", "Dragon Pets", "Sky Islands")

    /** Rows in the app's Room table, -1 while it can't be read yet. */
    private fun stored(): Int = runCatching {
        // OPEN_READONLY never creates the file or the table; while either is missing, openDatabase
        // or the query throws, and runCatching turns that into the default.
        SQLiteDatabase.openDatabase(activity.getDatabasePath("mods.db").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { db -> db.rawQuery("SELECT COUNT(*) FROM mods", null).use { it.moveToFirst(); it.getInt(0) } }
    }.getOrDefault(-1)

    private fun search(text: String) {
        // submit is false, so the filter has to follow the typed text alone.
        view<SearchView>(R.id.search_view).setQuery(text, false)
        idle()
    }

    private fun visibility(id: Int) = view<View>(id).visibility

    @Test
    fun listShowsTheCatalogueAndStoresItForAStartWithTheServerDown() {
        toList()
        assertEquals(all, cardTitles())
        waitUntil("the catalogue stored") { stored() == 3 }
        close()
        // Stopping the server before the relaunch leaves the stored rows as the only source of
        // cards.
        server.stop()
        launch()
        waitForCards(3)
        assertEquals(all, cardTitles())
    }

    @Test
    fun catalogueArrivingAfterTheListWasLeftForTheTrialIsStoredAndTheTrialStays() {
        // Port 0 lets the system pick a free port.
        val held = ServerSocket(0)
        val release = CountDownLatch(1)
        thread(isDaemon = true) {
            held.accept().use { socket ->
                val request = socket.getInputStream().bufferedReader()
                // Reads the request line and headers up to the blank line that ends them, so the
                // reply is written only after the whole request has arrived.
                while (request.readLine().isNotEmpty()) Unit
                release.await()
                // The body is the real catalogue fetched from the running server, sent under a
                // minimal HTTP/1.1 header whose Content-Length matches it.
                val body = URL(server.baseUrl() + "mods.json").readBytes()
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${body.size}\r\n\r\n".toByteArray() + body)
            }
        }
        // Set before launch so that the app's catalogue request goes to the held socket.
        System.setProperty("mods.base.url", "http://127.0.0.1:${held.localPort}/")
        launch()
        waitUntil("the trial screen") { fragment() is TrialFragment }
        // The list is left for the trial again through the premium menu while the response is
        // still held back.
        pressBack()
        click(R.id.btn_premium)
        click(R.id.premium)
        waitUntil("the trial screen again") { fragment() is TrialFragment }
        release.countDown()
        waitUntil("the catalogue stored") { stored() == 3 }
        // The late catalogue is stored but does not pull the screen away from the trial.
        assertTrue(fragment() is TrialFragment)
        held.close()
    }

    @Test
    fun emptyStoreWithTheServerDownLeavesTheListEmpty() {
        // Stopped before the first launch, so nothing has ever been stored.
        server.stop()
        launch()
        waitUntil("the trial screen") { fragment() is TrialFragment }
        pressBack()
        // 0 rather than -1: the table exists but is empty.
        waitUntil("the store read") { stored() == 0 }
        assertTrue(fragment() is ModsFragment)
        assertEquals(emptyList<String>(), cardTitles())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun searchKeepsMatchingCardsAndClosingRestoresAll() {
        toList()
        click(R.id.btn_search)
        assertEquals(View.VISIBLE, visibility(R.id.search_menu))
        // Mixed case still matches Dragon Pets, so matching ignores case.
        search("dRaG")
        waitForCards(1)
        assertEquals(listOf("Dragon Pets"), cardTitles())
        // A second tap on the search button hides the menu and restores all three cards.
        click(R.id.btn_search)
        assertEquals(View.GONE, visibility(R.id.search_menu))
        waitForCards(3)
        assertEquals(all, cardTitles())
    }

    @Test
    fun searchWithNoMatchThenAfterTheReloadShowsEachMatchOnce() {
        toList()
        click(R.id.btn_search)
        search("zzz")
        waitForCards(0)
        click(R.id.btn_search)
        waitForCards(3)
        click(R.id.btn_search)
        search("I")
        // Waiting for any size other than 3 makes duplicates show up as a wrong list rather than a
        // timeout. "I" matches Castle Builder through Builder and matches Sky Islands, but not
        // Dragon Pets, so each of the two must appear once.
        waitUntil("the filter") { cardTitles().size != 3 }
        assertEquals(listOf("Castle Builder", "Sky Islands"), cardTitles())
    }

    @Test
    fun premiumMenuShowsEachTextOpensThePremiumPageAndCloses() {
        toList()
        click(R.id.btn_premium)
        assertEquals(View.VISIBLE, visibility(R.id.menu))
        // Each menu entry is paired with the raw resource whose full text it should show.
        for ((entry, raw) in listOf(R.id.terms to R.raw.terms_of_use, R.id.privacy to R.raw.privacy_policy,
                R.id.subscription to R.raw.subscription_form)) {
            click(entry)
            val text = activity.resources.openRawResource(raw).bufferedReader().use { it.readText() }
            waitUntil("the text of ${activity.resources.getResourceEntryName(entry)}") {
                view<TextView>(R.id.setting_text).text.toString() == text
            }
            assertEquals(View.VISIBLE, visibility(R.id.scroll_view))
        }
        click(R.id.btn_premium)
        assertEquals(View.GONE, visibility(R.id.menu))
        assertEquals(View.GONE, visibility(R.id.scroll_view))
        // With the menu reopened, premium opens the trial on its second page (index 1), with the
        // close button shown.
        click(R.id.btn_premium)
        click(R.id.premium)
        waitUntil("the trial screen") { fragment() is TrialFragment }
        assertEquals(1, view<ViewPager>(R.id.trial_pager).currentItem)
        assertEquals(activity.getString(R.string.position_2_title), view<TextView>(R.id.app_title).text.toString())
        assertEquals(View.VISIBLE, visibility(R.id.btn_close))
    }
}

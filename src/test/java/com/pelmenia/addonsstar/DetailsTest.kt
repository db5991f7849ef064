/*
 * Drives the app under Robolectric from the mods list into a mod's details screen. It checks back
 * navigation, the rewarded-ad offer that guards a first download, extraction into the download
 * folder, the failure paths and sharing. catalogue() gives each test an altered copy of the
 * catalogue in a temporary folder, so the base catalogue stays as it is for the byte comparison in
 * the share test. Helpers read the most recent DownloadDialog, and waitForPath takes the dialog
 * showing the download folder's path as the sign that a download finished. Unlocked titles live in
 * the string list preference addonsstar.mods.KEY_DOWN, which the tests read, seed and carry across
 * a relaunch.
 */
package com.pelmenia.addonsstar

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import com.pelmenia.addonsstar.ui.adapters.ModsAdapter
import com.pelmenia.addonsstar.ui.details.DetailsFragment
import com.pelmenia.addonsstar.util.AppConstants
import com.pelmenia.addonsstar.util.DownloadDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Jobs 5-7: details, download and share, from the mods list. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest : AppRun() {
    @get:Rule
    val tmp = TemporaryFolder()

    /** The catalogue, but Dragon Pets' archive answers 404 and Sky Islands' has an entry aimed outside the folder. */
    override fun catalogue(): File {
        // The copy goes into a fresh temporary folder, so deleting and rewriting archives below
        // never touches the base catalogue that super.catalogue() returns.
        val dir = tmp.newFolder("catalogue")
        super.catalogue().copyRecursively(dir)
        // Removing archives/2.zip from the copy leaves nothing to serve for that archive.
        File(dir, "archives/2.zip").delete()
        // outputStream() truncates the existing 3.zip, so it is replaced by exactly two entries,
        // each holding its own name as bytes; the second would resolve into the parent of whatever
        // folder it is extracted into.
        ZipOutputStream(File(dir, "archives/3.zip").outputStream()).use { zip ->
            for (name in listOf("readme.txt", "../escaped.txt")) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(name.toByteArray())
            }
        }
        return dir
    }

    /**
     * A getter, so the path is read again on each use; these tests only check the folder and never
     * create it.
     */
    private val downloads get() = File(AppConstants.PACKAGE_DOWNLOAD_PATH)

    private fun openDetails(title: String) {
        tapCard(title)
        // tapCard only starts the navigation; the wait ends once the details view exists and shows
        // the same title, and findViewById gives null until then.
        waitUntil("$title's details") { activity.findViewById<TextView?>(R.id.mod_title)?.text == title }
    }

    /**
     * The cast throws ClassCastException if the latest dialog is of another type, so callers use
     * it only after a download tap.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as DownloadDialog
    private fun dialogText(id: Int) = dialog().findViewById<TextView>(id).text.toString()
    private fun clickInDialog(id: Int) {
        dialog().findViewById<View>(id).performClick()
        // idle() after each click lets the work the click posts run before the caller checks the
        // dialog.
        idle()
    }

    /** The cards the list shows within its height as laid out in the window. */
    private fun cardsOnScreen() = recycler().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.top < list.height && it.bottom > 0 }
            .mapNotNull { (list.getChildViewHolder(it) as? ModsAdapter.ModsViewHolder)?.binding?.entity?.title }
    }

    /**
     * Finished means the dialog is still showing and its description reads the download folder's
     * absolute path; the 404 test relies on that text never appearing.
     */
    private fun waitForPath() = waitUntil("the download folder's path") {
        dialog().isShowing && dialogText(R.id.description) == downloads.absolutePath
    }

    @Test
    fun aTappedCardOpensThatModAndBackReturnsToIt() {
        toList()
        openDetails("Sky Islands")
        // Opening details shows one interstitial and no other ad.
        assertEquals(listOf("AdMob interstitial shown"), adsShown())
        assertTrue(fragment() is DetailsFragment)
        assertEquals("Adds floating islands high above the clouds, linked by rope bridges.",
            view<TextView>(R.id.text_description).text)
        // Two pictures give two pager pages and one dot per page.
        assertEquals(2, view<ViewPager>(R.id.view_pager).adapter!!.count)
        assertEquals(2, view<ViewGroup>(R.id.page_dots).childCount)
        pressBack()
        waitForCards(3)
        // Back returns to the tapped card's position: Sky Islands, third in the list, is on
        // screen, while the first card, Castle Builder, is scrolled out of view.
        assertTrue("Sky Islands" in cardsOnScreen())
        assertFalse("Castle Builder" in cardsOnScreen())
    }

    @Test
    fun downloadWatchesTheRewardedAdOnceThenUnzipsIntoTheDownloadFolder() {
        toList()
        openDetails("Castle Builder")
        // The reward icon marks a title that is not yet unlocked.
        assertEquals(View.VISIBLE, view<View>(R.id.ic_reward_download).visibility)
        click(R.id.btn_download)
        assertEquals(activity.getString(R.string.watch_ads_download), dialogText(R.id.title))
        // Accepting the offer plays the rewarded ad, and the earned reward starts the download.
        clickInDialog(R.id.btn_done)
        waitForPath()
        assertEquals(listOf("AdMob interstitial shown", "AdMob rewarded shown"), adsShown())
        assertEquals(100, dialog().findViewById<ProgressBar>(R.id.linear_progress).progress)
        // The archive itself is kept next to its extracted entries, and nested entries keep their
        // folders, so the set holds four relative paths.
        assertEquals(setOf("Castle Builder.zip", "manifest.json", "readme.txt", "textures/info.txt"),
            downloads.walk().filter { it.isFile }.map { it.relativeTo(downloads).path }.toSet())
        // Unlocking adds the title to this preference list, which is what a relaunch reads.
        assertEquals(listOf("Castle Builder"), activity.getPreferenceStringList("addonsstar.mods.KEY_DOWN"))
        assertEquals(View.GONE, view<View>(R.id.ic_reward_download).visibility)
        clickInDialog(R.id.btn_done)
        assertFalse(dialog().isShowing)

        // The relaunch checks that the unlock survives a restart: the icon stays hidden, the tap
        // skips the offer, and the rewarded-ad count stays at 1.
        close()
        launch()
        waitForCards(3)
        openDetails("Castle Builder")
        assertEquals(View.GONE, view<View>(R.id.ic_reward_download).visibility)
        click(R.id.btn_download)
        waitForPath()
        assertEquals(1, adsShown().count { it == "AdMob rewarded shown" })
    }

    @Test
    fun anEarnedRewardUnlocksOnlyItsOwnTitle() {
        toList()
        // Seeded after toList so that activity exists; Dragon Pets is left out, which shows the
        // check is per title.
        activity.setPreferenceStringList(arrayListOf("Sky Islands", "Castle Builder"), "addonsstar.mods.KEY_DOWN")
        openDetails("Castle Builder")
        assertEquals(View.GONE, view<View>(R.id.ic_reward_download).visibility)
        click(R.id.btn_download) // straight to the download, no offer
        assertNotEquals(activity.getString(R.string.watch_ads_download), dialogText(R.id.title))
        pressBack()
        waitForCards(3)
        openDetails("Dragon Pets")
        assertEquals(View.VISIBLE, view<View>(R.id.ic_reward_download).visibility)
        click(R.id.btn_download)
        assertEquals(activity.getString(R.string.watch_ads_download), dialogText(R.id.title))
    }

    @Test
    fun anArchiveAnswering404DownloadsNothingAndSaysTheDownloadFailed() {
        toList()
        openDetails("Dragon Pets")
        click(R.id.btn_download)
        clickInDialog(R.id.btn_done)
        waitUntil("the failure toast") { ShadowToast.getTextOfLatestToast() == "Download failed." }
        assertTrue(fragment() is DetailsFragment)
        // On failure the dialog closes and the details screen stays open.
        assertFalse(dialog().isShowing)
        assertNotEquals(downloads.absolutePath, dialogText(R.id.description))
        // list()!! also needs the folder to exist: it is created for the attempt but left empty,
        // unlike the offline case, where it never appears.
        assertEquals(emptyList<String>(), downloads.list()!!.toList())
    }

    @Test
    fun anArchiveWithAnEntryOutsideTheFolderExtractsNothing() {
        toList()
        openDetails("Sky Islands")
        click(R.id.btn_download)
        clickInDialog(R.id.btn_done)
        waitForPath()
        // One bad entry stops the whole extraction: even readme.txt is absent, and only the
        // downloaded archive remains.
        assertEquals(listOf("Sky Islands.zip"), downloads.list()!!.toList())
        // Had ../escaped.txt been followed, it would have landed beside the download folder, in
        // its parent.
        assertFalse(File(downloads.parentFile, "escaped.txt").exists())
    }

    @Test
    fun offlineDownloadShowsTheToastAndDownloadsNothing() {
        toList()
        openDetails("Castle Builder")
        // A null active network makes the app treat the device as offline before any dialog or
        // request.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        click(R.id.btn_download)
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        // The folder is not even created, so the offline check comes before any file work.
        assertFalse(downloads.exists())
    }

    @Test
    fun shareRunsTheRewardedInterstitialAndOffersTheArchiveThroughTheFileProvider() {
        toList()
        openDetails("Castle Builder")
        click(R.id.btn_share)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // returns it.
        waitUntil("the share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(listOf("AdMob interstitial shown", "AdMob rewarded interstitial shown"), adsShown())
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val shared = File(AppConstants.PACKAGE_SHARE_PATH, "Castle Builder.zip")
        // The authority must match the provider the app declares, or the two URIs differ.
        assertEquals(FileProvider.getUriForFile(activity, "com.pelmenia.addonsstar.provider", shared), uri)
        // The shared file must be byte for byte the archives/1.zip of the unmodified catalogue.
        assertArrayEquals(File(super.catalogue(), "archives/1.zip").readBytes(), shared.readBytes())
    }
}

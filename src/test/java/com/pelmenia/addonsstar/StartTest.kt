/*
 * Checks a first start: the trial screen comes first, and back leads to the mods list with all
 * three catalogue titles in alphabetical order.
 */
package com.pelmenia.addonsstar

import com.pelmenia.addonsstar.ui.mods.ModsFragment
import com.pelmenia.addonsstar.ui.trial.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppRun() {

    @Test
    fun firstStartShowsTrialThenBackShowsTheCatalogue() {
        launch()
        waitUntil("the trial screen") { fragment() is TrialFragment }
        pressBack()
        waitForCards(3)
        assertTrue(fragment() is ModsFragment)
        assertEquals(listOf("Castle Builder", "Dragon Pets", "Sky Islands"), cardTitles())
    }
}

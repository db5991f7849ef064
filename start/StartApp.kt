package com.pelmenia.addonsstar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the mods server replacement, launches MainActivity under
 * Robolectric, lets the splash pass and shows each screen a new user meets: it prints the texts on
 * the screen and writes a PNG of it to target/screens. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp : AppRun() {

    @Test
    fun start() {
        launch()
        waitUntil("the trial screen") { view<View>(R.id.app_title)?.isShown == true }
        show("trial")
        pressBack()
        waitForCards(3)
        waitUntil("the previews") { cardTitles().size == 3 && !view<View>(R.id.recycler_mods).findViewById<View>(R.id.item_progress).isShown }
        show("mods")
    }

    private fun show(name: String) {
        idle(2000)
        val root = activity.window.decorView
        println("--- screen: $name ---")
        texts(root).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("--- written: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

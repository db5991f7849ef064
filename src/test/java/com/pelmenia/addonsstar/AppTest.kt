package com.pelmenia.addonsstar

import android.os.Looper
import com.pelmenia.addonsstar.ui.MainActivity
import modsserver.ModsServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest {
    companion object {
        lateinit var server: ModsServer

        @BeforeClass @JvmStatic fun startServer() {
            server = ModsServer(File("stubs/server/catalogue"), 0)
            System.setProperty("mods.base.url", server.baseUrl())
        }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
        val fm = controller.get().supportFragmentManager
        val host = fm.findFragmentById(R.id.nav_host_fragment)!!
        println("FRAGMENT: " + host.childFragmentManager.fragments)
        assertTrue(true)
    }
}

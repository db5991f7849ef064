/*
 * Stateless helpers shared across the app. One reads the SIM operator's country code to check it
 * against the Yandex list. Others check connectivity, request the storage permission on older
 * Android, share a zip through the app's FileProvider, read a stream to text and start a looping
 * button animation. Each function takes the Context, Activity, View or stream it needs and keeps
 * nothing between calls.
 */
package com.pelmenia.addonsstar.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.pelmenia.addonsstar.R
import java.io.File
import java.io.InputStream

object AppHelper {
    // Mobile country codes of the networks the Yandex ad network serves: Russia, Belarus,
    // Kazakhstan, Uzbekistan.
    private val YANDEX_COUNTRY_CODES = listOf("250", "257", "401", "434")

    fun checkOperator(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkOperator is the mobile country code followed by the network code, so the first
        // three digits are the country. For example, "25001" gives "250", which matches.
        return telephonyManager.networkOperator.take(3) in YANDEX_COUNTRY_CODES
    }

    @Suppress("DEPRECATION")
    fun isConnectingToInternet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the safe call yields null, and null == true is false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * True where writing the app's folders needs no runtime permission; else asks for it through
     * the launcher and returns false.
     */
    fun checkPermission(launcher: ActivityResultLauncher<Array<String>>): Boolean {
        // Q is Android 10. Below it the caller gets false and must wait for the launcher's result
        // before writing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        launcher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
        return false
    }

    fun openShare(activity: Activity, path: String) {
        // The authority packageName + ".provider" must match a provider the app declares, and the
        // file must lie in a folder its paths allow. Otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", File(path))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/zip"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this grant, the app chosen from the chooser could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    fun readRawRes(stream: InputStream): String {
        // use closes the reader, and with it the stream, even when reading throws.
        return stream.bufferedReader().use { it.readText() }
    }

    fun setScaleAnim(context: Context, view: View) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.btn_trial_scale)
        // INFINITE together with REVERSE makes the view pulse: it scales one way, comes back, and
        // repeats until its animation is cleared.
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }
}

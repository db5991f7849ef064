package com.pelmenia.addonsstar.util

import android.os.Environment

object AppConstants {
    private const val PACKAGE_FILES = "Android/data/com.pelmenia.addonsstar/files"

    // The app's own folders on external storage; xml/file_paths shares the second one.
    val PACKAGE_DOWNLOAD_PATH: String
        get() = "${Environment.getExternalStorageDirectory()}/$PACKAGE_FILES/download"
    val PACKAGE_SHARE_PATH: String
        get() = "${Environment.getExternalStorageDirectory()}/$PACKAGE_FILES/share"

    // The mods server, set by the system property mods.base.url
    val BASE_URL: String
        get() = System.getProperty("mods.base.url", "http://127.0.0.1:8080/")
}

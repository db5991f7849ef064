/*
 * Single-method callback, usable as a lambda, signalling interstitial dismissal.
 */
package com.pelmenia.addonsstar.util.ads.adsListeners

fun interface InterstitialListener {
    fun onAdsDismiss()
}

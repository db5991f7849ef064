package com.pelmenia.addonsstar.util.ads.adsGoogle

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks the user's consent through UMP before any Google ad is requested. One per app.
 */
class AdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Calls back once the consent status is known, or could not be updated.
     */
    fun requestInfoUpdate(activity: Activity, onUpdated: () -> Unit) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(activity, params, { onUpdated() }, { onUpdated() })
    }

    /**
     * Shows the consent form where one is required, then calls back.
     */
    fun gatherConsent(activity: Activity, onConsentGathered: () -> Unit) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { onConsentGathered() }
    }

    companion object {
        @Volatile
        private var instance: AdsConsentManager? = null

        fun getInstance(context: Context): AdsConsentManager {
            return instance ?: synchronized(this) {
                instance ?: AdsConsentManager(context.applicationContext).also { instance = it }
            }
        }
    }
}

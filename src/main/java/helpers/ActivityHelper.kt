package helpers

import android.app.Activity
import app.episodes.AccountUtils

/** Puts the app's language (AccountUtils.createLocalizedContext, as the base activities use) on a screen. */
object ActivityHelper {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLanguage(activity: Activity) {
        val localized = AccountUtils.createLocalizedContext(activity) ?: return
        activity.resources.updateConfiguration(localized.resources.configuration, activity.resources.displayMetrics)
    }
}

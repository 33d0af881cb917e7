package base

import android.app.Activity

/** Leaving a screen: [back] closes it (the pre-subscription event screen opens no other screen on its way out). */
interface ActivityRouter {
    fun navigateBack(activity: Activity, back: () -> Unit) {
        back()
    }
}

package base

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/** [LoginAware] under the names the general and recent challenge lists call. */
interface ActivityRouter : LoginAware {
    fun onBackPressed(activity: Activity, onFinish: () -> Unit) = handleBackPressed(activity, onFinish)

    fun navigateBack(activity: Activity, onFinish: () -> Unit) = handleBackPressed(activity, onFinish)

    fun showToast(resId: Int) = showMessage(resId)

    /** Sends the system's back (gesture or key) to the screen's own onBackPressed. */
    fun attachListeners() {
        val activity = this as? ComponentActivity ?: return
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            @Suppress("DEPRECATION")
            override fun handleOnBackPressed() = activity.onBackPressed()
        })
    }
}

@file:JvmName("ErrorViewBinder")

package app.ui.dialogs

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import session.DisconnectReason
import app.home5.ObserverAdapter
import app.signin.LayoutChangeListener
import app.calendar.DispatchFunction
import com.lorvarix.core.design_system_lds.components.error.LdsError
import com.lorvarix.ui.main.MainActivity

fun LdsError.bindDownloadContent(onDownloadContent: (() -> Activity?)?) {
    viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(this, 1))
    setOnDownloadContentClickListener(DownloadContentInvoker(onDownloadContent, 27))
}

fun LdsError.bindInitializingError(
    lifecycleOwner: LifecycleOwner,
    initializingError: LiveData<*>,
    onDownloadContent: (() -> Activity?)?,
    authError: LiveData<*>?,
) {
    // Both observers below share this one update, so a change in either source refreshes the same
    // view.
    val onStateChanged = DispatchFunction(initializingError, 27, authError, this)

    initializingError.observe(lifecycleOwner, ObserverAdapter(ErrorCallback(onStateChanged, 0), 8))
    // authError is optional. When it is null, only initializingError drives this view.
    authError?.observe(lifecycleOwner, ObserverAdapter(ErrorCallback(onStateChanged, 1), 8))

    setOnDownloadContentClickListener(DownloadContentInvoker(onDownloadContent, 26))
}

/**
 * An existing MainActivity navigates in place. Otherwise MainActivity is started with CLEAR_TOP
 * and SINGLE_TOP, so an instance already on the stack is reused and the activities above it are
 * finished. The extra asks it to open downloads.
 */
fun openDownloads(activity: Activity) {
    if (activity is MainActivity) {
        activity.openDownloads(DisconnectReason.MANUAL)
    } else {
        activity.startActivity(
            Intent(activity, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("extra_navigate_to_downloads", true)
            }
        )
    }
}

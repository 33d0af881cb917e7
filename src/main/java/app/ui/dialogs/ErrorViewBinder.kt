/*
 * Binds LdsError error views to download-content clicks, to error states from LiveData sources,
 * and to a sign-in variant of the action button. openDownloads reaches the downloads screen from
 * any activity. The JvmName makes Java callers see these functions as static methods of
 * ErrorViewBinder.
 */
@file:JvmName("ErrorViewBinder")

package app.ui.dialogs

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.toSignInState
import app.signin.SignInIntents
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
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
    val onStateChanged = DispatchFunction(initializingError, 27, authError, this)

    // Both sources call the same DispatchFunction, which is built with both LiveData and this
    // view, so a change in either runs the same update; with a null authError only
    // initializingError is observed.
    initializingError.observe(lifecycleOwner, ObserverAdapter(ErrorCallback(onStateChanged, 0), 8))
    authError?.observe(lifecycleOwner, ObserverAdapter(ErrorCallback(onStateChanged, 1), 8))

    setOnDownloadContentClickListener(DownloadContentInvoker(onDownloadContent, 26))
}

/**
 * A load refused for want of sign-in (a guest's Unauthorized, a 401) turns the error view into a sign-in request
 * ("Please log in.", Sign in opens the sign-in screen); any other error of its states keeps Retry and the action set before.
 */
fun LdsError.bindSignInError(lifecycleOwner: LifecycleOwner, vararg states: LiveData<*>) {
    // The action listener is captured at this point, so bindSignInError must run after the retry
    // action has been set on the view.
    val retry = actionClickListener
    // Every source feeds one mediator, whose value becomes the latest emission from any of them,
    // and a value that is not a CoroutineState becomes null.
    val signIn = MediatorLiveData<CoroutineState?>().apply { states.forEach { state -> addSource(state) { value = it as? CoroutineState } } }.toSignInState()
    signIn.observe(lifecycleOwner) { error ->
        setTitle(if (error != null) context.getString(R.string.need_login) else "")
        setActionText(context.getString(if (error != null) R.string.sign_in_screen_title else R.string.retry))
    }
    setOnActionClickListener { if (signIn.value != null) context.startActivity(SignInIntents.createIntent(context, null)) else retry?.invoke() }
}

fun openDownloads(activity: Activity) {
    if (activity is MainActivity) {
        activity.openDownloads(DisconnectReason.MANUAL)
    } else {
        activity.startActivity(
            Intent(activity, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in the task to the
                // front and delivers this intent to it through onNewIntent instead of starting a
                // second instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("extra_navigate_to_downloads", true)
            }
        )
    }
}

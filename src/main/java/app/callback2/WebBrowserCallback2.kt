package app.callback2

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.ui.webview.WebBrowserActivity
import app.http.headers.DeepLinkUtils
import app.artist3.startActivitySafely

class WebBrowserCallback2(
    private val activity: WebBrowserActivity,
    private val callbackMode: Int
) : Function1<String, Any?> {

    /**
     * callbackMode selects the behaviour: 0 opens a deep link, 1 finishes the activity, any other
     * value looks up a key.
     */
    override fun invoke(url: String): Any? {
        when (callbackMode) {
            0 -> {
                // Mode 0: parses the url, resolves a deep-link intent and starts it safely
                var uri: Uri? = null
                try {
                    uri = Uri.parse(url)
                } catch (err: Throwable) {
                    // Reporting the parse error is itself guarded, so a reporting failure cannot
                    // escape invoke.
                    try {
                        FirebaseCrashlytics.getInstance().recordException(err)
                    } catch (_: Throwable) {
                    }
                }

                if (uri != null) {
                    val deepLinkIntent = DeepLinkUtils.resolveIntent(activity, uri)
                    // Urls with no resolved deep-link intent are dropped without any feedback.
                    if (deepLinkIntent != null) {
                        activity.startActivitySafely(deepLinkIntent)
                    }
                }
                return Unit
            }
            1 -> {
                // Mode 1: receives a message and finishes the activity
                activity.finish()
                return Unit
            }
            else -> {
                // Mode 2: looks up the value for the given key
                return activity.headerValue(url)
            }
        }
    }
}

/*
 * Answers string requests from the payment page in one of three ways, fixed by resultCode. Code 0
 * parses the string as a Uri and starts whatever intent DeepLinkUtils resolves for it. Code 1
 * finishes the activity. Any other code returns activity.headerValue for the string used as a key,
 * and it is the only mode that returns something other than Unit.
 */
package app.callback2

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.ui.webview.WebPaymentActivity
import app.http.headers.DeepLinkUtils
import app.artist3.startActivitySafely

class WebPaymentUrlHandler(
    private val activity: WebPaymentActivity,
    private val resultCode: Int
) : Function1<String, Any?> {

    override fun invoke(p1: String): Any? {
        when (resultCode) {
            0 -> {
                // Opens the url through a resolved deep-link intent
                val url = p1

                // A parse failure is reported to Crashlytics, and any failure of that report is
                // swallowed, so the handler returns Unit without starting anything.
                val uri = try {
                    Uri.parse(url)
                } catch (err: Throwable) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(err)
                    } catch (_: Throwable) {}
                    null
                }

                if (uri == null) {
                    return Unit
                }

                val resolvedIntent = DeepLinkUtils.resolveIntent(activity, uri)
                if (resolvedIntent != null) {
                    activity.startActivitySafely(resolvedIntent)
                }
                return Unit
            }
            1 -> {
                // Closes the page
                activity.finish()
                return Unit
            }
            else -> {
                // Looks up the value for the given key
                val url = p1
                return activity.headerValue(url)
            }
        }
    }
}

package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.artist3.putQueryString
import app.callback2.WebBrowserExtra

/**
 * The in-app web browser screen's intent, as AppHelpers.createWebIntent / createWebBrowserIntent build
 * it, for callers that must not depend on the AppHelpers hub (it names the comment, push and main
 * screens). The screen is named by its class name, the same explicit intent as
 * `Intent(context, WebBrowserActivity::class.java)`.
 */
object WebBrowserIntents {

    fun Context.createWebBrowserIntent(uri: Uri, title: String?): Intent {
        val intent = Intent().setClassName(this, "com.lorvarix.ui.webview.WebBrowserActivity")
        intent.putQueryString(WebBrowserExtra.TargetUrl, uri.toString())
        // With no title, the extra is left out rather than stored as null.
        if (title != null) {
            intent.putQueryString(WebBrowserExtra.Title, title)
        }
        return intent
    }
}

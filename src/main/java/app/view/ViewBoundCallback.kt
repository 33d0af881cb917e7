@file:Suppress("UNCHECKED_CAST")

package app.view

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import app.artist3.startActivitySafely
import app.http.headers.DeepLinkUtils
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.ui.webview.WebPaymentActivity
import java.net.URISyntaxException

/**
 * A two-argument callback bound to a screen ([receiver]) and one of its views ([argument]); [kind] selects the
 * branch. Kind 6 is WebPaymentActivity's URL interceptor (its body was kind 6 of app.collector.ActionHandler's
 * other version, which WebPaymentActivity constructs under this name).
 */
class ViewBoundCallback(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            6 -> run {
                val view = p1 as WebView?
                val uri = p2 as Uri?
                val activity = receiver as WebPaymentActivity
                WebPaymentActivity.logPaymentUrl(uri, "overrideUrlLoading")
                // Returning true marks the URL as handled here. Returning null for ordinary
                // http(s) pages leaves loading to the WebView.
                when (uri?.scheme) {
                    "intent" -> {
                        try {
                            // Once the activity is finishing, nothing is started, but the URL
                            // still counts as handled.
                            if (!activity.isFinishing) {
                                val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                                // Adding the BROWSABLE category and clearing component and
                                // selector keeps a page-supplied intent from addressing a specific
                                // component. Only activities that accept browsable links can
                                // receive it.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                try {
                                    activity.startActivity(intent)
                                } catch (e: Throwable) {
                                    // When no installed app accepts the intent, the store page for
                                    // the intent's package is opened instead.
                                    val marketIntent = Intent("android.intent.action.VIEW")
                                        .setData(Uri.parse("market://details?id=" + intent.`package`))
                                    try {
                                        activity.startActivity(marketIntent)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                        } catch (e: URISyntaxException) {
                            // A malformed intent URI shows the given string resource and closes
                            // the payment screen.
                            Toast.makeText(activity, 2132017642, Toast.LENGTH_SHORT).show()
                            activity.finish()
                        }
                        return@run true
                    }
                    "tel" -> {
                        val dialIntent = Intent("android.intent.action.DIAL", uri)
                        activity.startActivity(dialIntent)
                        return@run true
                    }
                    "http", "https" -> {
                        val locale = activity.locale.localeType
                        val urlString = uri.toString()
                        // Only in the US locale, a URL containing "googlepay/screen" opens outside
                        // the WebView. The match is case-sensitive.
                        if (locale == LorvarixLocaleType.US && urlString.contains("googlepay/screen", false)) {
                            activity.startActivitySafely(Intent("android.intent.action.VIEW", uri))
                            return@run true
                        }
                        // Other web pages are left to the WebView.
                        return@run null
                    }
                }
                // Other schemes: comicapp links are pinned to this app's package, and other
                // non-http schemes go to any app that handles them. A failure to start is ignored.
                // The context comes from the WebView passed as argument.
                if (uri != null) {
                    val context = (argument as WebView).context
                    val intent = if (uri.scheme == "comicapp") {
                        context?.let { Intent("android.intent.action.VIEW", uri).setPackage(it.packageName) }
                    } else if (!DeepLinkUtils.isHttpScheme(uri) && context != null) {
                        Intent("android.intent.action.VIEW", uri)
                    } else null
                    if (intent != null) {
                        try {
                            activity.startActivity(intent)
                        } catch (e: Throwable) {
                        }
                    }
                }
                true
            }
            else -> throw IllegalArgumentException("ViewBoundCallback: no branch for kind $kind")
        }
    }
}

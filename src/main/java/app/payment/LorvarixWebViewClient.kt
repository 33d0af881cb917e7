/*
 * Handles a WebView's page events by passing them to callbacks supplied by the caller, and decides
 * which navigations the WebView loads itself. Page start and page finish both store the URL in the
 * shared pageTitles map and forward it as a parsed Uri. Page finish can also copy the page title
 * onto the hosting Activity. Load errors go to optional handlers. Link clicks ask the optional
 * interceptor first, then route by scheme: the custom scheme opens an Intent, mailto opens a mail
 * app, and http(s) navigation to a listed payment URL can be blocked by reloading the current
 * page.
 */
package app.payment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.artist3.startActivitySafely
import app.callback2.WebBrowserPageHandler
import app.http.headers.DeepLinkUtils
import app.main.DeepLinkResolver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.ui.webview.FreeCoinActivity
import com.lorvarix.ui.webview.WebPaymentActivity

/**
 * A null urlInterceptor, or one that returns null, lets the scheme routing in
 * shouldOverrideUrlLoading decide.
 */
internal class AppWebViewClient(
    private val onStarted: (WebView?, Uri?, Bitmap?) -> Unit,
    private val onFinished: (WebView?, Uri?) -> Unit,
    private val shouldSetTitle: Boolean,
    private val urlInterceptor: ((WebView?, Uri?) -> Boolean?)?,
    private val errorHandler: ((WebView?, WebResourceRequest?, WebResourceError?) -> Unit)?,
    private val httpErrorHandler: WebBrowserPageHandler?
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Start and finish both record the URL, so the map holds the most recent URL seen for each
        // WebView.
        if (url != null && view != null) {
            pageTitles[view] = url
        }
        val activity = view?.context
        // takeIf gives null unless shouldSetTitle is set and the page has a non-empty title, so
        // the assignment below then does nothing.
        val activityInstance = (activity as? Activity)?.takeIf {
            shouldSetTitle && (view?.title?.isEmpty() == false)
        }
        activityInstance?.title = view?.title

        // A null url reaches onFinished as a null Uri.
        onFinished(view, url?.let { DeepLinkUtils.parseUri(it) })
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url != null && view != null) {
            pageTitles[view] = url
        }

        onStarted(view, url?.let { DeepLinkUtils.parseUri(it) }, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        errorHandler?.invoke(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // httpErrorHandler is optional, and install always passes null for it.
        httpErrorHandler?.invoke(view, request, errorResponse)
    }

    /**
     * Returning true cancels the WebView's own load, and returning false lets it proceed.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        // Any non-null interceptor answer wins outright. For example, false here lets the WebView
        // load even a custom-scheme URL.
        urlInterceptor?.invoke(webView, request?.url)?.let {
            return it
        }

        val requestUrl = request?.url ?: return false
        val deepLinkIntent: Intent
        when(requestUrl.scheme) {
            "lorvarix" -> {
                // Without an Activity context the link is consumed and nothing is opened, and the
                // same happens when no Intent resolves.
                val context = webView?.context as? Activity ?: return true
                deepLinkIntent = DeepLinkUtils.resolveIntent(context, requestUrl) ?: return true

                // A null result from resolveDeepLink launches the Intent for a result with request
                // code 4097. A non-null result uses startActivitySafely instead.
                DeepLinkResolver.resolveDeepLink(requestUrl) ?: run {
                    try {
                        context.startActivityForResult(deepLinkIntent, 4097)
                    } catch (ignore: Throwable) {
                        // Recording the failure can itself throw. Both outcomes end by consuming
                        // the link.
                        try {
                            FirebaseCrashlytics.getInstance().recordException(ignore)
                        } catch (ignore: Throwable) {
                            return true
                        }
                    }
                    return true
                }

                context.startActivitySafely(deepLinkIntent)
                return true
            }
            "mailto" -> {
                // The mailto Uri goes to ACTION_SENDTO, and a device with no handler is ignored.
                // Either way the WebView never loads a mailto link.
                webView?.run {
                    context?.run {
                        val intent = Intent(Intent.ACTION_SENDTO, requestUrl)
                        try {
                            startActivity(intent)
                        } catch (ignore: ActivityNotFoundException) {
                        }
                        return true
                    }
                }
                return true
            }
            "http", "https" -> {
                // The payment screens themselves load any http(s) URL unchecked.
                if (webView?.context is FreeCoinActivity || webView?.context is WebPaymentActivity) {
                    return false
                }

                // Blocking applies only when the store looked up by variant code "P" asks for it.
                if (!Store.getStoreByStoreVariantCode("P")
                        .shouldBlockWebPayment()) {
                    return false
                }

                // The web-payment pages listed in PaymentUrls.
                @Suppress("UNCHECKED_CAST")
                val allow = PaymentUrls.paymentUrls as List<String>?
                if (allow?.isEmpty() == true) {
                    // An empty list blocks nothing.
                    return false
                }

                // Reload the current page instead of navigating to a listed payment URL.
                val shouldBlock = allow!!.any {
                    // Matching is a case-insensitive prefix test, so an entry X matches X itself
                    // and any URL that continues past X.
                    requestUrl.toString().startsWith(it, ignoreCase = true)
                }

                if (!shouldBlock) {
                    return false
                }

                // Reloading the current URL keeps the user on the page they were on, and returning
                // true drops the blocked request.
                webView?.loadUrl(webView.url ?: "")
                return true
            }
            else -> return false
        }
    }
}

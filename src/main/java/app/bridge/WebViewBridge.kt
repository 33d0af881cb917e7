package app.bridge

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import app.callback2.CallbackDispatcher
import app.present.flow.WebBridge

/**
 * Registers the web screens' JavaScript bridge ([WebBridge]) on a web view under the name the
 * pages call, "Native", as the payment screen registers its own bridge. The callbacks are handed
 * on in the bridge's order; [navigator] is null when the screen takes no coin conversion result.
 */
object WebViewBridge {

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun install(
        webView: WebView,
        scope: LifecycleCoroutineScope,
        onCoinConversion: (String) -> Any?,
        onDismiss: () -> Any?,
        onOpenUrl: (String) -> Any?,
        headerProvider: (String) -> Any?,
        navigator: CallbackDispatcher?,
    ) {
        try {
            // An earlier "Native" interface is removed first; a failure to remove it is ignored.
            webView.removeJavascriptInterface(NAME)
        } catch (_: Throwable) {
        }
        webView.addJavascriptInterface(
            WebBridge(
                scope,
                { onCoinConversion(it) },
                { onDismiss() },
                { onOpenUrl(it) },
                { headerProvider(it) as String? },
                navigator,
            ),
            NAME,
        )
    }

    private const val NAME = "Native"
}

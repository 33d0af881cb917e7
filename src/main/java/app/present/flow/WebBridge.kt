/*
 * Exposes page actions to a web view and forwards each one to a callback. Closing, opening a URL,
 * closing with a message and closing after a coin conversion go through scope.launch, while header
 * lookups return directly.
 */
package app.present.flow

import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleCoroutineScope
import app.callback2.CallbackDispatcher
import kotlinx.coroutines.launch

/**
 * JavaScript interface exposed to the web view. Calls coming from the page are
 * moved onto [scope] before they reach the callbacks.
 */
open class WebBridge(
    val scope: LifecycleCoroutineScope,
    val onCoinConversion: (String) -> Unit,
    val onDismiss: () -> Unit,
    val onOpenUrl: (String) -> Unit,
    val headerProvider: (String) -> String?,
    val navigator: CallbackDispatcher?,
) {
    @JavascriptInterface
    fun close() {
        // Calls from the page arrive off the main thread; a lifecycle scope runs the launched
        // block on the main dispatcher and drops it once the lifecycle is destroyed.
        scope.launch {
            onDismiss()
        }
    }

    @JavascriptInterface
    fun getRequestHeader(key: String): String? = headerProvider(key)

    @JavascriptInterface
    fun openUrl(url: String) {
        scope.launch {
            onOpenUrl(url)
        }
    }

    @JavascriptInterface
    fun closeWithMessage(message: String) {
        scope.launch {
            // Dismisses first; the message goes to navigator only when one is set.
            onDismiss()
            navigator?.invoke(message)
        }
    }

    @JavascriptInterface
    fun closeCoinConversion(json: String) {
        scope.launch {
            // Dismisses before passing the JSON to the coin conversion callback.
            onDismiss()
            onCoinConversion(json)
        }
    }
}

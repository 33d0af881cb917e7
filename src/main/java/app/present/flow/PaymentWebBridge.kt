/*
 * Extends the web bridge with two page calls that pass a result string to the payment callback:
 * true when the page closes with that result, false when it only shows it. Both run on the
 * bridge's scope, and no message navigator is set.
 */
package app.present.flow

import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleCoroutineScope
import app.callback2.WebPaymentCallback
import kotlinx.coroutines.launch

/**
 * JavaScript interface of the payment web view; reports the payment result to
 * [callbackPaymentResult].
 *
 * @see WebBridge
 */
class PaymentWebBridge(
    scope: LifecycleCoroutineScope,
    onCoinConversion: (String) -> Unit,
    onDismiss: () -> Unit,
    onOpenUrl: (String) -> Unit,
    headerProvider: (String) -> String?,
    val callbackPaymentResult: WebPaymentCallback,
) : WebBridge(scope, onCoinConversion, onDismiss, onOpenUrl, headerProvider, null) {
    @JavascriptInterface
    fun close(result: String) {
        scope.launch { callbackPaymentResult(result, true) }
    }

    @JavascriptInterface
    fun onShowPaymentResult(result: String) {
        scope.launch { callbackPaymentResult(result, false) }
    }
}

/*
 * Handles two kinds of events from the web payment screen, chosen by resultCode. Code 0 is a
 * page-finished event carrying a WebView and a Uri; any other code is a payment outcome carrying a
 * url string and a close flag. A finished page hides the loading view and clears the WebView
 * history when that page is the activity's paymentUrl. An outcome sets the activity result,
 * records the url in lastUrl and, if asked, finishes the activity.
 */
package app.callback2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.webkit.WebView
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.ui.webview.WebPaymentActivity

class WebPaymentCallback(
    private val activity: WebPaymentActivity,
    private val resultCode: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (resultCode) {
            0 -> {
                // Page finished loading
                val webView = p1 as WebView?
                val uri = p2 as Uri?
                WebPaymentActivity.logPaymentUrl(uri, "pageFinished")
                activity.hideLoading()

                val paymentUrl = activity.paymentUrl
                if (paymentUrl != null) {
                    val uriString = uri?.toString()
                    // Matching uses string forms, and a null uri gives a null string, which never
                    // equals a non-null paymentUrl. History is cleared only once the payment page
                    // itself has loaded.
                    if (paymentUrl == uriString && webView != null) {
                        webView.clearHistory()
                    }
                }
                return Unit
            }
            else -> {
                // Payment result, optionally closing the page
                val urlString = p1 as String
                val closeWebView = p2 as Boolean

                // Only the exact string "success" copies the coin product, membership id and
                // method name from the launching intent. Any other string still sets RESULT_OK,
                // but with no extras.
                if (urlString == "success") {
                    val resultIntent = Intent()
                    val coinProduct = activity.getIntent().getParcelableExtra<Parcelable?>("key_coin_product")
                    resultIntent.putExtra("key_coin_product", coinProduct)

                    val membershipId = activity.getIntent().getStringExtra("key_membershipId")
                    resultIntent.putExtra("key_membershipId", membershipId)

                    val paymentMethod = activity.getIntent().getParcelableExtra<PaymentMethod?>("method")
                    // Falls back to "unknown" when the method extra is absent or its method is
                    // null.
                    val methodName = paymentMethod?.method ?: "unknown"
                    resultIntent.putExtra("method", methodName)

                    activity.setResult(Activity.RESULT_OK, resultIntent)
                } else {
                    activity.setResult(Activity.RESULT_OK)
                }

                // lastUrl is recorded before the optional finish, so it is set whether or not the
                // page closes.
                activity.lastUrl = urlString
                if (closeWebView) {
                    activity.finish()
                }
                return Unit
            }
        }
    }
}

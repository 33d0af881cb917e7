/*
 * Handles a tap on a product card by opening the product's target URL in another app. The URL is
 * parsed, kept only if it is an http(s) link whose host isAppHost rejects, and started from the
 * card's context as a new task. Any failure ends the action without effect.
 */
package app.home4

import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.home.HomeProducts.Product
import app.artist3.startActivitySafely
import app.http.headers.isAppHost
import app.http.headers.isHttpScheme

/**
 * Implementing suspend (Any) -> Unit lets an instance go straight into Flow.onEach; the emitted
 * value is ignored.
 */
class OpenProductLinkAction(private val product: Product, private val card: LdsCardItem): suspend (Any) -> Unit {

    override suspend operator fun invoke(v: Any) {
        runCatching {

            fun parse(s: String): Uri?{
                return runCatching {
                    Uri.parse(s)
                }.onFailure {
                    runCatching {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }.getOrNull()
            }

            // A null from parse ends the action without opening anything.
            val uri = parse(product.targetUrl) ?: return@runCatching

            // Only external web links open in a browser; app links are left alone
            fun deeplinkIntent(uri: Uri): Intent? {
                // The lorvarix scheme and any non-http(s) URI give no intent.
                if (uri.scheme == "lorvarix" || !uri.isHttpScheme()) {
                    return null
                }

                // Example: an https link whose host isAppHost accepts yields null, while one it
                // rejects yields an ACTION_VIEW intent.
                return if (!uri.isAppHost()) {
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when card.context is not
                    // an Activity context.
                    Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    null
                }
            }

            val intent = deeplinkIntent(uri) ?: return@runCatching
            card.context.startActivitySafely(intent)
        }
    }
}

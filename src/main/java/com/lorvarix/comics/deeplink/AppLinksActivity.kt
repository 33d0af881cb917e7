/*
 * Trampoline activity for app links. It reads the referrer query parameter of the launching URI
 * and URL-decodes it repeatedly until it stops changing. It then parses the result as a URI and
 * passes it to DeepLinkUtils.resolveIntent, starting any intent that comes back. It finishes in
 * every case, so it never stays on screen.
 */
package com.lorvarix.comics.deeplink

import android.net.Uri
import android.os.Bundle
import app.artist3.startActivitySafely
import app.http.headers.DeepLinkUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import deeplink.activity.AppLinksComponentActivity
import java.net.URLDecoder
import kotlin.text.Charsets

class AppLinksActivity : AppLinksComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.data?.let { uri ->
            uri.getQueryParameter("referrer")?.let { source ->
                // decode referrer until it no longer changes
                var rlt: String? = null
                var current = source
                // limit count to decode.
                for (i in 0 until 5) {
                    val decoded = try {
                        URLDecoder.decode(current, Charsets.UTF_8.name())
                    } catch (e: IllegalArgumentException) {
                        // A malformed escape such as a lone % ends decoding with rlt still null,
                        // so nothing is launched.
                        break
                    }

                    if (decoded == current) {
                        rlt = decoded
                        break
                    }
                    current = decoded
                }

                rlt?.let {
                    try {
                        Uri.parse(it)
                    } catch (e: Throwable) {
                        // report the failure without interrupting the flow
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        } catch (ignored: Throwable) {
                        }
                        // Returning null here skips the resolve and launch step below.
                        null
                    }
                }?.let { uri ->
                    DeepLinkUtils.resolveIntent(this, uri)?.let {
                        startActivitySafely(
                            it
                        )
                    }
                }
            }
        }

        // This runs whether or not a link was resolved, so the activity also closes when there is
        // no data or no referrer.
        finish()
    }
}

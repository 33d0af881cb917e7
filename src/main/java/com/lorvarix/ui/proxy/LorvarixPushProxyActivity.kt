/*
 * Opens the deep link carried in a push notification's extras, falling back to the splash screen.
 * A missing, empty or unparsable link, or one that resolves to no intent, leads to the splash
 * launch. Each path finishes the proxy.
 */
package com.lorvarix.ui.proxy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.artist3.startActivitySafely
import app.http.headers.DeepLinkUtils
import app.ui.proxy.LorvarixPushProxyBase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.view.splash.SplashActivity

class LorvarixPushProxyActivity : LorvarixPushProxyBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deeplink = intent?.extras?.getString("lorvarixDeepLink")
        deeplink?.takeIf { it.isNotEmpty() }?.let {
            // A parse failure is reported to Crashlytics and then treated like a missing link. The
            // report itself is wrapped so that it cannot throw.
            val uri = runCatching { Uri.parse(it) }
                .onFailure { e ->
                    runCatching { FirebaseCrashlytics.getInstance().recordException(e) }
                }
                .getOrNull()
            uri?.let {
                DeepLinkUtils.resolveIntent(this, uri)?.let {
                    startActivitySafely(it)
                    finish()
                    // Returning here skips the splash fallback below. Without it both screens
                    // would be launched.
                    return
                }
            }
        }
        // Reached when no deep link intent was started.
        Intent(this, SplashActivity::class.java).apply {
            startActivitySafely(this)
        }
        finish()
    }
}

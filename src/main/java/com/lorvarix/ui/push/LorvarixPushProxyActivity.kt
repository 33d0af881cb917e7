/*
 * Handles taps on push notifications. It opens the uri in the lorvarixDeepLink extra, or the
 * splash screen when that extra is missing or empty, and then closes itself in either case.
 */
package com.lorvarix.ui.push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.ui.splash.SplashActivity

class LorvarixPushProxyActivity : Activity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty string counts as absent, so it falls through to the splash branch.
        val deepLink = intent?.extras?.getString("lorvarixDeepLink")?.takeIf { it.isNotEmpty() }

        when {
            deepLink != null -> {
                val deepLinkUri = Uri.parse(deepLink)
                LorvarixIntent.startActivity(this, deepLinkUri)
            }
            else -> LorvarixIntent.startActivity(this, Intent(this, SplashActivity::class.java))
        }

        finish()
    }
}

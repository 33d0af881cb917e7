/*
 * Turns an incoming view uri into a uri for the main screen and restarts MainActivity with it. The
 * first link type that recognises the uri supplies the result, and MainActivity is started only
 * when one does.
 */
package com.lorvarix.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.base.vod.link.VodLink
import app.core.feature.link.exposure.ExposureLink
import app.core.feature.link.scheme.parser.intent.IntentLink
import app.core.feature.link.shorturl.ShortUrlLink

class MainUriProxyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each link type is tried in turn; the first uri that resolves wins
        val intentData = intent?.data?.let {

            val exposureViewItemUri = ExposureLink.toMainUri(it)
            if (exposureViewItemUri != null) return@let exposureViewItemUri

            val vodUri = VodLink.toMainUri(it)
            if (vodUri != null) return@let vodUri

            val shortUrlUri = ShortUrlLink.toMainUri(it)
            if (shortUrlUri != null) return@let shortUrlUri

            val intentUri = IntentLink.toMainUri(it)
            if (intentUri != null) return@let intentUri

            null
        }

        // Without data, or when no link type matches, the activity closes and nothing is launched.
        if (intentData == null) {
            finish()
            return
        }

        val intent = Intent(this, MainActivity::class.java).apply {
            data = intentData
            // Combining CLEAR_TASK with NEW_TASK removes any existing task's activities, so
            // MainActivity becomes the root of a fresh back stack.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        startActivity(intent)
    }
}

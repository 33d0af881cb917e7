/*
 * Turns an incoming content URI with authority "comic" into an internal lorvarix deep link,
 * resolves it to an intent and starts it. Anything it cannot match is dropped, and the activity
 * always finishes. One path segment opens an episode list by alias. Two segments open the viewer,
 * with or without a reading position.
 */
package com.lorvarix.ui.proxy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.artist3.startActivitySafely
import app.http.headers.DeepLinkUtils
import app.ui.proxy.ContentUriProxyBase

class ContentUriProxyActivity : ContentUriProxyBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentUri = intent.data
        contentUri?.let {
            // Every authority except "comic", and a URI with no data, ends with no launch.
            val intent = when (it.authority) {
                "comic" -> {
                    if (it.pathSegments.size == 1) {
                        val contentId = it.pathSegments[0].toString()
                        DeepLinkUtils.resolveIntent(
                            this,
                            Uri.parse("lorvarix://episode?alias=$contentId")
                        )
                    } else if (it.pathSegments.size == 2) {
                        // A missing or non-numeric index leaves this null, which picks the plain
                        // viewer link in the else branch below.
                        val index = it.getQueryParameter("index")?.toIntOrNull()
                        // A missing or unparsable position becomes 0.0. For example,
                        // /abc/7?index=2 yields alias=abc&episode=7&index=2&position=0.0.
                        val position =
                            it.getQueryParameter("position")?.toDoubleOrNull()
                                ?: 0.0
                        if (index != null) {
                            val alias = it.pathSegments[0]
                            val episode = it.pathSegments[1]
                            DeepLinkUtils.resolveIntent(
                                this,
                                Uri.parse("lorvarix://viewer?alias=$alias&episode=$episode&index=$index&position=$position")
                            )?.apply {
                                // Only this indexed viewer link reuses an existing viewer instance
                                // on top of the stack. The plain link keeps the default flags.
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            }
                        } else {
                            val alias = it.pathSegments[0]
                            val episode = it.pathSegments[1]
                            DeepLinkUtils.resolveIntent(
                                this,
                                Uri.parse("lorvarix://viewer?alias=$alias&episode=$episode")
                            )
                        }
                    } else {
                        // Zero segments or three or more segments give no target.
                        null
                    }
                }

                else -> null
            }
            if (intent != null) {
                startActivitySafely(intent)
            }
        }
        // Finishes whether or not an intent was resolved and started.
        finish()
    }
}

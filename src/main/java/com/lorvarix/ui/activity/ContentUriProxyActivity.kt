/*
 * A trampoline activity with no layout. It turns an incoming content link into a view intent for
 * this app and then finishes.
 */
package com.lorvarix.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.lorvarix.core.util.LorvarixIntent

import app.core.data.link.DeepLink

internal class ContentUriProxyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentsUri = intent.data

        if (contentsUri == null) {
            finish()
            return
        }

        try {
            val contentLink = DeepLink.parse(contentsUri)

            val redirectUri = contentLink?.uri

            // A null target is thrown here and caught just below, so it is only printed, the same
            // as a parse failure.
            if (redirectUri == null) {
                throw IllegalArgumentException("ContentUri have Null")
            } else {
                //Uri변환
                val intent = Intent(Intent.ACTION_VIEW, redirectUri).
                        setPackage(packageName)

                // The view intent is restricted to this package, so the redirect resolves only
                // within this app.
                LorvarixIntent.startActivity(this, intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached after success, failure or exception alike, so this activity never stays open.
        finish()
    }
}

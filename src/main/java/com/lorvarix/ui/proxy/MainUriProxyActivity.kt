/*
 * Rewrites an incoming deep link into a URI for the main screen, then restarts MainActivity in a
 * fresh task with that URI. Data is tested first against eraseUriQuery, then against the known
 * original, free and presents links, and finally against the library preference converter. Any
 * step that yields null closes the proxy without a launch. Recents links that came from a home
 * shortcut are logged, and their referer query parameter is stripped before the launch.
 */
package com.lorvarix.ui.proxy

import android.content.Intent
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.artist3.getStringArg
import app.artist3.putBooleanArg
import app.original.OriginalDeepLink
import app.free.FreeDeepLink
import app.main.MainEntrySource
import app.navigation.eraseUriQuery
import app.presents.PresentsDeepLink
import ranking.RankingQueryKey
import app.ui.proxy.MainUriProxyBase
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import com.lorvarix.ui.main.MainActivity

class MainUriProxyActivity : MainUriProxyBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deeplink = intent?.data
        val targetUri = when {
            deeplink == null -> null

            else -> deeplink.eraseUriQuery() ?: when {
                // The original link must match both authority and path; free and presents match on
                // authority alone.
                OriginalDeepLink.Original.authority() == deeplink.authority &&
                    OriginalDeepLink.Original.path() == deeplink.path -> {
                    deeplink
                }

                deeplink.authority == FreeDeepLink.Free.authority() -> {
                    deeplink
                }

                deeplink.authority == PresentsDeepLink.Presents.authority() -> {
                    deeplink
                }

                else -> {
                    // Any other link is handed to the library converter, which can also return
                    // null and end the flow at the check below.
                    LibraryPreference.Authority.convertDeeplink(deeplink)
                }
            }
        }
        if (targetUri == null) {
            finish()
            return
        }
        // Shortcut launches drop the referer parameter before opening the recents screen
        val refinedUri = if (targetUri.authority == LibraryPreference.Authority.Recents.value &&
            intent.getStringArg(RankingQueryKey.DeeplinkReferer) == "shortcuts"
        ) {
            analyticsLogger.trackMenuSelect(
                "recently_read",
                "home_shortcut"
            )

            val referer = RankingQueryKey.DeeplinkReferer.value
            targetUri.buildUpon()?.run {
                clearQuery()
                // Copies back every query parameter except the referer, keeping all values of
                // repeated names. Values end up grouped by name. For example, with r as the
                // referer name, ?a=1&r=shortcuts&b=2&a=3 becomes ?a=1&a=3&b=2.
                targetUri.queryParameterNames.forEach { name ->
                    if (name != referer) {
                        targetUri.getQueryParameters(name).forEach { value ->
                            appendQueryParameter(name, value)
                        }
                    }
                }
                build()
            }
        } else targetUri
        // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a new task. The explicit
        // package limits the intent to this app.
        val main = Intent(this, MainActivity::class.java).apply {
            putBooleanArg(MainEntrySource.FromSplash, false)
            if (refinedUri != null) {
                data = refinedUri
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            `package` = packageName
        }
        startActivity(main)
    }

    /**
     * Initialized when the activity is constructed, so it is ready before onCreate, even though it
     * is declared after it.
     */
    private val analyticsLogger = AnalyticsTracker
}

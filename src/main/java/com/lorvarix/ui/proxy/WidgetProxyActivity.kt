/*
 * Handles taps on the home screen widget by reading a parcelable Route from the intent. It logs an
 * analytics event for the matching destination and starts that screen in a cleared task. Original,
 * Recents and Presents go to MainActivity with a fixed comicapp URI. Ranking and Content open
 * their own activities. A missing route opens MainActivity with no data, flags or event. The whole
 * branch runs inside runCatching, so any exception is only sent to Crashlytics.
 */
package com.lorvarix.ui.proxy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.analytics2.AnalyticsTracker
import app.artist3.getParcelableArg
import app.artist3.putBooleanArg
import app.artist3.putQueryString
import app.episodes.ComicEpisodesParam
import app.main.MainEntrySource
import app.ui.proxy.ProxyKeys
import app.ui.proxy.WidgetProxyBase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.ui.main.MainActivity
import kotlin.system.exitProcess
import kotlinx.parcelize.Parcelize

class WidgetProxyActivity : WidgetProxyBase() {
    /**
     * Parcelable so that the widget can put it in the intent under ProxyKeys.Route.
     */
    @Parcelize
    sealed class Route : Parcelable {
        data object Original : Route()
        /**
         * The title is optional and the alias is required. The alias opens the episode list and
         * stands in for the title in analytics when the title is null.
         */
        data class Content(val title: String?, val alias: String) : Route()
        data object Ranking : Route()
        data object Presents : Route()
        data object Recents : Route()
    }

    private val analyticsLogger = AnalyticsTracker

    /**
     * All quick-menu events share the widget.quickmenu source; only the menu name changes.
     */
    private fun logQuickMenuEvent(clickedMenuName: String) {
        analyticsLogger.trackMenuSelect(clickedMenuName, "widget.quickmenu")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            // An extra of another parcelable type fails this cast, and the failure goes to
            // onFailure with no screen started.
            val route = intent.getParcelableArg(ProxyKeys.Route) as Route?
            when (route) {
                Route.Original -> {
                    logQuickMenuEvent("연재")
                    val uri = Uri.parse("comicapp://homes/comic")
                    val intent = Intent(this, MainActivity::class.java).apply {
                        putBooleanArg(MainEntrySource.FromSplash, false)
                        data = uri
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        `package` = packageName
                    }
                    startActivity(intent)
                }

                Route.Ranking -> {
                    logQuickMenuEvent("ranking")
                    // Unlike the MainActivity routes, this intent carries no entry-source flag and
                    // no explicit package.
                    val intent = Intent(this, RankingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    startActivity(intent)
                }

                is Route.Content -> {
                    val contentName = route.title ?: route.alias
                    analyticsLogger.trackComicSelect(
                        contentName,
                        "widget.comic"
                    )
                    // The alias is the only value passed. The title is used only for the analytics
                    // call above.
                    val intent = Intent(this, ComicEpisodesActivity::class.java).apply {
                        putQueryString(ComicEpisodesParam.ComicAlias, route.alias)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    startActivity(intent)
                }

                Route.Recents -> {
                    logQuickMenuEvent("recently_read")
                    val uri = Uri.parse("comicapp://recents")
                    val intent = Intent(this, MainActivity::class.java).apply {
                        putBooleanArg(MainEntrySource.FromSplash, false)
                        data = uri
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        `package` = packageName
                    }
                    startActivity(intent)
                }

                Route.Presents -> {
                    logQuickMenuEvent("선물함")
                    val uri = Uri.parse("comicapp://present")
                    val intent = Intent(this, MainActivity::class.java).apply {
                        putBooleanArg(MainEntrySource.FromSplash, false)
                        data = uri
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        `package` = packageName
                    }
                    startActivity(intent)
                }

                // A null route also skips analytics and the task-clearing flags.
                null -> {
                    val intent = Intent(this, MainActivity::class.java).apply {
                        putBooleanArg(MainEntrySource.FromSplash, false)
                    }
                    startActivity(intent)
                }
            }
            // Reached only when no branch threw. After a failure the process keeps running, and
            // the exception is only recorded.
            exitProcess(0)
        }.onFailure {
            runCatching { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }
}

/*
 * Reacts to activity lifecycle callbacks for the whole app. It sets the default orientation for
 * every activity except the consent screen, and runs a one-time initializer on the first creation.
 * While the stored locale is Japan, it sends each newly created activity to the Japan service end
 * screen. When an episode screen pauses, it saves that episode's bookmark time and raises a flag.
 * The next resume of any other screen clears the saved time and the flag; the saver and clearer
 * reach the use case through this tracker's field.
 */
package app.di

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import app.analytics3.SingularAnalytics
import app.auth4.UserSessionViewModel
import com.lorvarix.feature.consent_event.ConsentEventActivity
import app.checker.AppInstallChecker
import app.lorvarix.common.LocaleSettings
import app.membership.settings.ThunkInvoker
import app.platform2.WindowUtils
import app.viewer2.EpisodeViewerFragment
import com.lorvarix.comics.deeplink.SingularLinksActivity
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity
import com.lorvarix.comics.view.service.japan.JapanServiceEndActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime
import com.lorvarix.library.domain.comic.episode.bookmark.SetComicEpisodeBookmarkTime
import kotlinx.coroutines.runBlocking

@SuppressLint("NewApi")
class ActivityLifecycleTracker2(
    val setComicEpisodeBookmarkTime: SetComicEpisodeBookmarkTime,
    val analytics: LocaleSettings,
    val tracker: UserSessionViewModel,
    val onInitialize: ThunkInvoker
): Application.ActivityLifecycleCallbacks {
    /**
     * Set on the first onActivityCreated, so onInitialize runs once for this tracker instance.
     */
    var initialized = false
    /**
     * Becomes true the first time a created activity sees a non-Japan locale, after which the
     * locale is not checked again; while the locale is Japan it stays false, so every new activity
     * is redirected.
     */
    var isJapanResumed = false
    /**
     * True from a bookmark save on pause until the next resume of a non-episode activity.
     */
    var isWaitingEndService = false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(activity !is ConsentEventActivity) {
            WindowUtils.setDefaultOrientation(activity)
        }

        // The flag is set before invoking so the initializer is not run a second time on a later
        // creation.
        if (!initialized) {
            initialized = true
            onInitialize.invoke()
        }

        val isJapan = analytics.loadLocaleType() == LorvarixLocaleType.JAPAN
        // The end screen itself is exempt; otherwise its own creation would start it again and
        // finish itself in a loop.
        val isJapanEndActivity = activity is JapanServiceEndActivity
        if (!isJapanResumed && !isJapanEndActivity) {
            if (isJapan) {
                activity.startActivity(
                    Intent(
                        activity,
                        JapanServiceEndActivity::class.java
                    )
                )
                // Finishes the activity that was being created so it does not stay beneath the end
                // screen.
                activity.finish()
            } else {
                isJapanResumed = true
            }
        }

        // SingularLinksActivity is left out; every other created activity initializes Singular
        // with the locale settings and current user id.
        if (activity !is SingularLinksActivity) {
            SingularAnalytics.init(activity, analytics, tracker.userId)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        // 회차 화면이 일시정지되면 현재 회차의 북마크 시간을 저장
        if (activity is ComicEpisodeActivity) {
            // Uses the first EpisodeViewerFragment; if there is none or no current episode,
            // bookmarkTime is null and nothing is saved; the time is the current wall-clock
            // millis.
            val bookmarkTime = activity.supportFragmentManager.fragments.filterIsInstance<EpisodeViewerFragment>().firstOrNull()?.let { AppInstallChecker.currentEpisode(it) }?.run {
                ComicEpisodeBookmarkTime(
                    comicAlias = comic.alias,
                    comicTitle = comic.title,
                    episodeAlias = episode.alias,
                    Calendar.getInstance().timeInMillis
                )
            }
            bookmarkTime?.let {
                isWaitingEndService = true
                // runBlocking holds the calling thread until the save flow finishes, so the write
                // completes before the pause callback returns.
                runBlocking { BookmarkTimeSaver(this@ActivityLifecycleTracker2, it).save() }
            }
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(activity !is ConsentEventActivity) {
            WindowUtils.setDefaultOrientation(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if(activity !is ConsentEventActivity) {
            WindowUtils.setDefaultOrientation(activity)
        }
        // 회차 화면이 아닌 화면이 resume 되면 저장해 둔 북마크 시간을 초기화
        if (activity !is ComicEpisodeActivity && isWaitingEndService) {
            isWaitingEndService = false
            runBlocking {
                BookmarkClearCollector(this@ActivityLifecycleTracker2).clear()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}

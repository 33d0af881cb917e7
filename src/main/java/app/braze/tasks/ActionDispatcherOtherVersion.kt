package app.braze.tasks

import android.animation.ValueAnimator
import android.app.DownloadManager
import android.view.MenuItem
import android.view.animation.DecelerateInterpolator
import animation.AnimatorUpdateDispatcher
import app.base.NotificationsAdapter
import app.collections3.safeOnBackPressed
import app.comic.episodes.ComicEpisodesViewModel3
import app.comic.viewer.ZoomAnimatorListener
import app.coroutine.NoArgFunction
import app.ui.ApkUpdater
import app.ui.push.SheetHost
import app.util7.isOnline
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout
import com.lorvarix.comics.view.notifications.NotificationsActivity
import com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase_Impl
import download.EpisodeDownloadDaoImpl

/**
 * Kinds 6, 12, 16, 17, 21, 23, 27 and the last branch of ActionDispatcher, moved here unchanged:
 * nothing constructs them (grep "ActionDispatcher(" over the files that import
 * app.braze.tasks.ActionDispatcher: kinds 5, 7, 10, 11, 22 and 28 only). Left out of the build.
 */
class ActionDispatcherOtherVersion(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : NoArgFunction {
    override fun invoke(): Any? = when (kind) {
        6 -> {
            (target as SheetHost).action?.invoke()
            Unit
        }
        // "download" is the DownloadManager service name. A null service fails the non-null cast.
        12 -> (target as ApkUpdater).activity.getSystemService("download") as DownloadManager
        16 -> {
            (target as NotificationsActivity).onBackPressedDispatcher.safeOnBackPressed()
            Unit
        }
        17 -> { (target as NotificationsAdapter).retry() }
        21 -> {
            (target as MenuItem).setVisible(true)
            Unit
        }
        // Builds a new DAO on every call over the given database.
        23 -> EpisodeDownloadDaoImpl(target as EpisodeDownloadRoomDataBase_Impl)
        27 -> {
            // Returns the animator without starting it, so the caller sets values and duration
            // first.
            ValueAnimator().apply {
                setInterpolator(DecelerateInterpolator())
                // The update listener and the end listener share the same layout and differ only
                // in their int argument.
                addUpdateListener(AnimatorUpdateDispatcher(target as ComicEpisodeContentsPageZoomLayout, 1))
                addListener(ZoomAnimatorListener(target as ComicEpisodeContentsPageZoomLayout, 0))
            }
        }
        else -> (target as ComicEpisodesViewModel3).context.isOnline
    }
}

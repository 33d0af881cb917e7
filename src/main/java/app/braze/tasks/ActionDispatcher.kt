package app.braze.tasks

import android.animation.ValueAnimator
import android.app.DownloadManager
import android.view.MenuItem
import android.view.animation.DecelerateInterpolator
import animation.AnimatorUpdateDispatcher
import app.ui.ApkUpdater
import app.base.NotificationsAdapter
import app.calendar2.ComicPagingAdapter
import app.collections3.safeOnBackPressed
import app.comic.episodes.ComicEpisodesViewModel3
import app.coroutine.NoArgFunction
import app.maintenance.MaintenanceDialogFragment
import app.recent.RecentOriginalFragment
import app.ui.push.SheetHost
import app.util7.isOnline
import app.comic.viewer.ZoomAnimatorListener
import com.lorvarix.comics.view.calendar.CalendarActivity
import com.lorvarix.comics.view.calendar.detail.CalendarDetailActivity
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout
import com.lorvarix.comics.view.notifications.NotificationsActivity
import com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase_Impl
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.ui.webview.WebPaymentActivity
import download.EpisodeDownloadDaoImpl

/** Runs the action selected by [kind] on [target]. */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : NoArgFunction {
    /**
     * Each branch casts target to the type it expects, so a mismatched target throws
     * ClassCastException. Any other kind reaches the last branch (the Braze-internal kinds and the
     * screens' back presses no caller constructs are in ActionDispatcherLibraryRepeats).
     */
    override fun invoke(): Any? = when (kind) {
        5 -> {
            (target as CalendarActivity).onBackPressedDispatcher.safeOnBackPressed()
            Unit
        }
        6 -> {
            (target as SheetHost).action?.invoke()
            Unit
        }
        7 -> {
            (target as MaintenanceDialogFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }
        10 -> {
            (target as CalendarDetailActivity).onBackPressedDispatcher.safeOnBackPressed()
            Unit
        }
        11 -> { (target as ComicPagingAdapter).retry() }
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
        22 -> {
            val fragment = target as RecentOriginalFragment
            (fragment.getViewModel.primaryState().value as CoroutineState.Error?)?.retry?.invoke()
            (fragment.getViewModel.secondaryState().value as CoroutineState.Error?)?.retry?.invoke()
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
        28 -> { (target as WebPaymentActivity).finish() }
        else -> (target as ComicEpisodesViewModel3).context.isOnline
    }
}

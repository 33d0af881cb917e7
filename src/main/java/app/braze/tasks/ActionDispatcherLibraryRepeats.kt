package app.braze.tasks

import android.animation.ValueAnimator
import android.app.DownloadManager
import android.content.pm.ResolveInfo
import android.view.MenuItem
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.DialogFragment
import animation.AnimatorUpdateDispatcher
import app.ui.ApkUpdater
import app.base.NotificationsAdapter
import app.calendar2.ComicPagingAdapter
import app.collections3.safeOnBackPressed
import app.comic.episodes.ComicEpisodesViewModel3
import app.coroutine.NoArgFunction
import app.maintenance.MaintenanceDialogFragment
import app.product.ProductPagingAdapter
import app.recent.RecentOriginalFragment
import app.tagsearch.TagSearchTabViewModel
import app.tagsearch.TagSearchViewModel
import app.ui.push.SheetHost
import app.util7.isOnline
import app.comic.viewer.ZoomAnimatorListener
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.triggers.actions.f
import com.braze.triggers.actions.h
import com.braze.triggers.managers.a_2
import com.braze.triggers.utils.c_2
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.ContentCardsFragment
import com.lorvarix.comics.view.calendar.CalendarActivity
import com.lorvarix.comics.view.calendar.detail.CalendarDetailActivity
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout
import com.lorvarix.comics.view.notifications.NotificationsActivity
import com.lorvarix.comics.view.settings.SettingsActivity
import com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase_Impl
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.ui.signup.complete.SignUpCompleteFragment
import com.lorvarix.ui.signup.email.SignUpEmailFragment
import com.lorvarix.ui.signup.gender.SignUpGenderFragment
import com.lorvarix.ui.signup.password.SignUpPasswordFragment
import com.lorvarix.ui.signup.verification.SignUpVerificationCodeFragment
import com.lorvarix.ui.webview.WebPaymentActivity
import download.EpisodeDownloadDaoImpl
import java.io.File
import org.json.JSONArray

/** Runs the action selected by [kind] on [target]. */
// Copies of Braze SDK internals split out of ActionDispatcher; no caller constructs these kinds. Left out of the build.
class ActionDispatcherLibraryRepeats(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : NoArgFunction {
    /**
     * Each branch casts target to the type it expects, so a mismatched target throws
     * ClassCastException. Any kind outside 0..28 reaches the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> f.a(target as f)
        3 -> a_2.a(target as Array<File>)
        4 -> com.braze.triggers.managers.f.e(target as h)
        9 -> c_2.b(target as JSONArray)
        13 -> BrazeWebViewClient.e(target as BrazeWebViewClient)
        20 -> UriAction.d(target as ResolveInfo)
        25 -> ContentCardsFragment.c0(target as ContentCardsUpdatedEvent)
        // App kinds moved out of ActionDispatcher unchanged: their screens now handle the back press
        // themselves (sign-up steps 19/24/26 pass the same lambda; SettingsActivity has its own callback);
        // no caller constructs them.
        1 -> {
            (target as SignUpCompleteFragment).activity?.onBackPressedDispatcher?.safeOnBackPressed()
            // Returns Unit whether or not the fragment is still attached to an activity.
            Unit
        }
        2 -> {
            (target as SignUpEmailFragment).activity?.onBackPressedDispatcher?.safeOnBackPressed()
            Unit
        }
        18 -> {
            // Only the first dialog found is dismissed, so each press closes at most one dialog.
            val activity = target as SettingsActivity
            // Close an open dialog first; only go back when none is shown.
            SettingsActivity.collectFragments(activity.supportFragmentManager)
                .filterIsInstance<DialogFragment>()
                .firstOrNull()?.dismiss()
                ?: activity.onBackPressedDispatcher.safeOnBackPressed()
            Unit
        }
        19 -> {
            (target as SignUpGenderFragment).activity?.onBackPressedDispatcher?.safeOnBackPressed()
            Unit
        }
        24 -> {
            (target as SignUpPasswordFragment).activity?.onBackPressedDispatcher?.safeOnBackPressed()
            Unit
        }
        26 -> {
            (target as SignUpVerificationCodeFragment).activity?.onBackPressedDispatcher?.safeOnBackPressed()
            Unit
        }
    }
}

package app.calendar

import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import app.booklist.GenrePagingSource
import app.booklist.GenreViewModel
import app.comic.episodes.ComicEpisodesViewModel2
import app.comment.nav.NavigationArguments
import app.comment.reply.CommentViewModelReply
import app.comment.screen.CommentViewModel
import app.comment.screen.navigateToReplies
import app.comment2.Comment
import app.comment2.PostStatus
import app.comment2.ReportReasonModel
import app.common.IndexedRunnable
import app.coroutine.NoArgFunction
import app.episodes.EpisodeDownloadFragment
import app.episodes.EpisodePurchaseFragment
import app.handler.TextHandler
import app.paging2.getAdapterAt
import app.serialization.JsonProvider
import app.transfer.DownloadAction
import app.ui.download.ShowRetryDialog
import app.ui.download.ShowSelectDownloadRetryDialog
import app.ui.outcome.ResultSource
import app.util7.isOnline
import app.viewmodel2.ComicEpisodesViewModel
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lorvarix.core.design_system_lds.components.error.LdsError
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import kotlin.jvm.internal.Ref
import java.nio.charset.StandardCharsets
import app.episodes.EpisodeListFragment3

// The ids of DispatchFunction that no caller constructs (0, 3, 5, 14, 16, 18, 20, 21, 26, 27; 15 (built only by ui2/ActionRunnableOtherVersion) and 22; and 4, 6, 7, built only by RunnableDispatcher's EpisodePurchaseFragment / EpisodeListFragment3 kinds):
// another version's app code, moved here unchanged; left out of the build.
@Suppress("UNCHECKED_CAST")
class DispatchFunctionOtherVersion(val receiver: Any?, val id: Int, val value: Any?, val extra: Any?) : NoArgFunction {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val fragment = receiver as CalendarFragment
                val recyclerView = fragment.binding?.recyclerView
                val adapter = recyclerView?.getAdapterAt(1) as? CalendarDayAdapter
                if (adapter != null) {
                    // only days that have comics are shown
                    val days = (value as CalendarMonth).days.filter { !it.comics.isEmpty() }
                    // extra must be a non-null String here; the runnable built from it is passed
                    // along with the filtered list.
                    adapter.submitList(days, IndexedRunnable(2, fragment, extra as String))
                }
                Unit
            }
            3 -> {
                (receiver as EpisodePurchaseFragment).openEpisodeDetail(value as Episode, extra as DownloadAction)
                Unit
            }
            5 -> {
                (receiver as EpisodeDownloadFragment).updateSelectionMode(value as Episode, extra as DownloadAction)
                Unit
            }
            14 -> {
                (extra as MutableState<Boolean>).value = true
                val commentViewModel = receiver as CommentViewModel
                commentViewModel.resetSelection()
                navigateToReplies(commentViewModel, value as NavigationArguments)
                Unit
            }
            16 -> {
                val commentViewModel = receiver as CommentViewModel
                commentViewModel.reporter.report(value as ReportReasonModel, extra as String)
            }
            18 -> {
                val sent = value as MutableState<Boolean>
                // The flag is set before the callback runs, so repeat triggers do nothing until
                // something resets it to false.
                if (!sent.value) {
                    sent.value = true
                    val checked = (extra as MutableState<Boolean>).value
                    (receiver as (Boolean) -> Any?).invoke(checked)
                }
                Unit
            }
            20 -> {
                (value as MutableState<Boolean>).value = false
                (receiver as CommentViewModelReply).update(extra as String, false)
                Unit
            }
            21 -> {
                (receiver as MutableState<Boolean>).value = false
                (value as MutableState<Boolean>).value = false
                (extra as MutableState<Boolean>).value = false
                Unit
            }
            26 -> {
                (receiver as (ResultSource) -> Any?).invoke(value as ResultSource)
                (extra as MutableState<Boolean>).value = false
                Unit
            }
            4 -> {
                (receiver as EpisodePurchaseFragment).permissionViewModel.loadEpisode((value as Episode).id, (extra as ShowRetryDialog).action)
                Unit
            }
            6 -> {
                (receiver as EpisodeListFragment3).purchaseViewModel.loadEpisode((value as Episode).id, (extra as ShowRetryDialog).action)
                Unit
            }
            7 -> {
                val purchaseViewModel = (receiver as EpisodeListFragment3).purchaseViewModel
                val action = (extra as ShowSelectDownloadRetryDialog).action
                purchaseViewModel.downloadEpisodes(ArrayList((value as ArrayList<Episode>).map { it.id }), action)
                Unit
            }
            15 -> {
                val commentViewModel = receiver as CommentViewModel
                val comment = value as Comment
                commentViewModel.translator.translate(extra as String, comment.content)
            }
            22 -> {
                val replyViewModel = receiver as CommentViewModelReply
                replyViewModel.reporter.report(value as ReportReasonModel, extra as String)
            }
        }
    }
}

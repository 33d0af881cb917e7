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

/**
 * Shared no-argument callback; [id] selects which action runs on the captured objects.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction : NoArgFunction {
    /**
     * Chooses the branch in invoke; ids not listed below, negative ones included, fall through to
     * the TextHandler branch.
     */
    val id: Int
    val receiver: Any?
    val value: Any?
    val extra: Any?

    constructor(receiver: Any?, id: Int, value: Any?, extra: Any?) {
        this.id = id
        this.receiver = receiver
        this.value = value
        this.extra = extra
    }

    /**
     * Same fields as the first constructor with the arguments in a different order; here extra can
     * only hold a String.
     */
    constructor(receiver: Any?, extra: String?, value: Any?, id: Int) {
        this.id = id
        this.receiver = receiver
        this.extra = extra
        this.value = value
    }

    /**
     * Always builds the id 23 case, which creates a GenrePagingSource on every invoke.
     */
    constructor(extra: String?, receiver: Boolean?, value: GenreViewModel?) {
        this.id = 23
        this.extra = extra
        this.receiver = receiver
        this.value = value
    }

    /**
     * Each branch casts receiver, value and extra to the types it needs, so a mismatched id and
     * arguments throws ClassCastException.
     */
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
            1 -> {
                (receiver as ComicEpisodesViewModel2).openComic(extra as String, value as ComicReferer)
                Unit
            }
            2 -> {
                (receiver as ComicEpisodesViewModel).openComic(extra as String, value as ComicReferer)
                Unit
            }
            3 -> {
                (receiver as EpisodePurchaseFragment).openEpisodeDetail(value as Episode, extra as DownloadAction)
                Unit
            }
            4 -> {
                (receiver as EpisodePurchaseFragment).permissionViewModel.retryDownload((value as Episode).id, (extra as ShowRetryDialog).callback)
                Unit
            }
            5 -> {
                (receiver as EpisodeDownloadFragment).updateSelectionMode(value as Episode, extra as DownloadAction)
                Unit
            }
            6 -> {
                (receiver as EpisodeDownloadFragment).purchaseViewModel.retryDownload((value as Episode).id, (extra as ShowRetryDialog).callback)
                Unit
            }
            7 -> {
                val purchaseViewModel = (receiver as EpisodeDownloadFragment).purchaseViewModel
                val callback = (extra as ShowSelectDownloadRetryDialog).callback
                purchaseViewModel.retryDownloads(value as ArrayList<Episode>, callback)
                Unit
            }
            11 -> {
                val status = PostStatus.NORMAL
                // The copy with NORMAL status goes to the callback before the ref is updated, so
                // the callback still sees the old status in the ref.
                val updated = Comment.copyWithDefaults(value as Comment, null, false, status, 0, 0, null, false, 16744447)
                (receiver as (Any?) -> Any?).invoke(updated)
                (extra as Ref.ObjectRef<Any?>).element = status
                Unit
            }
            14 -> {
                (extra as MutableState<Boolean>).value = true
                val commentViewModel = receiver as CommentViewModel
                commentViewModel.resetSelection()
                navigateToReplies(commentViewModel, value as NavigationArguments)
                Unit
            }
            15 -> {
                val commentViewModel = receiver as CommentViewModel
                val comment = value as Comment
                commentViewModel.translator.translate(extra as String, comment.content)
            }
            16 -> {
                val commentViewModel = receiver as CommentViewModel
                commentViewModel.reporter.report(value as ReportReasonModel, extra as String)
            }
            17 -> {
                // The analytics event is logged before navigation, even if navigate later throws.
                val analytics = Firebase.analytics
                val builder = ParametersBuilder()
                builder.param("event_action", "view_reply")
                builder.param("event_from", "comment_list")
                analytics.logEvent("comment_interaction", builder.bundle)
                val json = JsonProvider.json
                val serialized = json.encodeToString(NavigationArguments.serializer(), receiver as NavigationArguments)
                val bytes = serialized.toByteArray(StandardCharsets.UTF_8)
                // Flag 10 is URL_SAFE | NO_WRAP, so the output has no '/', '+' or line breaks and
                // fits in a single route segment.
                val encoded = Base64.encodeToString(bytes, 10)
                val comment = (extra as Ref.ObjectRef<Any?>).element as Comment?
                val commentId = comment?.id ?: ""
                val isMine = comment != null && comment.isMine
                (value as NavHostController).navigate("comment_reply/$commentId/$encoded/$isMine")
                Unit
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
            22 -> {
                val replyViewModel = receiver as CommentViewModelReply
                replyViewModel.reporter.report(value as ReportReasonModel, extra as String)
            }
            23 -> {
                val genreViewModel = value as GenreViewModel
                val books = genreViewModel.getBooks
                val genres = genreViewModel.getGenres
                GenrePagingSource(extra as String, receiver as Boolean?, books, genres)
            }
            26 -> {
                (receiver as (ResultSource) -> Any?).invoke(value as ResultSource)
                (extra as MutableState<Boolean>).value = false
                Unit
            }
            27 -> {
                val state = (receiver as LiveData<*>).value
                val errorView = extra as LdsError
                // without content and without an error nothing is offered; otherwise only while offline
                val visible = if (state == null && ((value as LiveData<*>?)?.value as CoroutineState.Error?) == null) {
                    false
                } else {
                    !errorView.context.isOnline
                }
                errorView.setDownloadContentVisibility(visible)
                Unit
            }
            else -> {
                (receiver as TextHandler).handle(extra as String, value as String)
                Unit
            }
        }
    }
}

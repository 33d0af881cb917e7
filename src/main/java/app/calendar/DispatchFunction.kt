/*
 * Packs several unrelated no-argument actions into one callback type: the constructors store id
 * plus three untyped slots, and invoke casts them to whatever the chosen branch needs, so wrong
 * types fail with ClassCastException only when the callback runs. The genre branch returns a new
 * GenrePagingSource on every call; all other branches return Unit.
 */
package app.calendar

import android.util.Base64
import androidx.navigation.NavHostController
import androidx.lifecycle.LiveData
import app.booklist.GenrePagingSource
import app.booklist.GenreViewModel
import app.comment.nav.NavigationArguments
import app.comment.screen.CommentViewModel
import app.comment2.Comment
import app.comment2.PostStatus
import app.comment2.ReportReasonModel
import app.coroutine.NoArgFunction
import app.comic6.EpisodeViewModel2
import app.serialization.JsonProvider
import app.viewmodel2.ComicEpisodesViewModel
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lorvarix.library.data.core.comic.ComicReferer
import app.util7.isOnline
import com.lorvarix.core.design_system_lds.components.error.LdsError
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.Ref
import java.nio.charset.StandardCharsets

/**
 * Shared no-argument callback; [id] selects which action runs on the captured objects.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction : NoArgFunction {
    /**
     * Chooses the branch in invoke; ids not listed below, negative ones included, fall through to
     * the EpisodeViewModel2 loadComic branch (the retry ErrorLogSuspend posts).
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
     * Same fields as the first constructor in another parameter order, with extra typed String?.
     */
    constructor(receiver: Any?, extra: String?, value: Any?, id: Int) {
        this.id = id
        this.receiver = receiver
        this.extra = extra
        this.value = value
    }

    /**
     * Always sets id 23, so invoke builds a GenrePagingSource from these three values.
     */
    constructor(extra: String?, receiver: Boolean?, value: GenreViewModel?) {
        this.id = 23
        this.extra = extra
        this.receiver = receiver
        this.value = value
    }

    override fun invoke(): Any? {
        return when (id) {
            2 -> {
                (receiver as ComicEpisodesViewModel).openComic(extra as String, value as ComicReferer)
                Unit
            }
            11 -> {
                val status = PostStatus.NORMAL
                // Only the display type changes; the status is also written into the shared ref so
                // its holders see NORMAL afterwards.
                val updated = (value as Comment).copy(displayType = status)
                (receiver as (Any?) -> Any?).invoke(updated)
                (extra as Ref.ObjectRef<Any?>).element = status
                Unit
            }
            17 -> {
                val analytics = Firebase.analytics
                // Logged before navigating, even when no comment is set.
                val builder = ParametersBuilder()
                builder.param("event_action", "view_reply")
                builder.param("event_from", "comment_list")
                analytics.logEvent("comment_interaction", builder.bundle)
                val json = JsonProvider.json
                val serialized = json.encodeToString(NavigationArguments.serializer(), receiver as NavigationArguments)
                val bytes = serialized.toByteArray(StandardCharsets.UTF_8)
                // Flag 10 is URL_SAFE plus NO_WRAP: '+' and '/' become '-' and '_' with no line
                // breaks, so the arguments stay one route segment.
                val encoded = Base64.encodeToString(bytes, 10)
                // Read from the ref when the callback runs; with no comment the route becomes
                // comment_reply//<args>/false.
                val comment = (extra as Ref.ObjectRef<Any?>).element as Comment?
                val commentId = comment?.commentId ?: ""
                // The route's third segment is isBest (comment_reply/{commentId}/{navArgs}/{isBest}).
                val isBest = comment != null && comment.isBest
                (value as NavHostController).navigate("comment_reply/$commentId/$encoded/$isBest")
                Unit
            }
            23 -> {
                val genreViewModel = value as GenreViewModel
                val books = genreViewModel.getBooks
                val genres = genreViewModel.getGenres
                GenrePagingSource(extra as String, receiver as Boolean?, books, genres)
            }
            27 -> {
                val state = (receiver as LiveData<*>).value
                val errorView = extra as LdsError
                // without content and without an error nothing is offered; otherwise only while offline
                val visible = if (state == null && ((value as LiveData<*>?)?.value as? CoroutineState.Error) == null) {
                    false
                } else {
                    !errorView.context.isOnline
                }
                errorView.setDownloadContentVisibility(visible)
                Unit
            }
            else -> {
                (receiver as EpisodeViewModel2).loadComic(extra as String, value as String)
                Unit
            }
        }
    }
}

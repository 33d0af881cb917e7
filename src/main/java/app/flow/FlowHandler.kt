package app.flow

import app.comment.input.CommentPostState
import app.download.model.DownloadedComicItem
import app.loader.DownloadedComicSummary
import app.main.MainActivityAction
import app.update.UpdateStateMapper
import com.navercorp.nid.NaverIdLoginSDK
import comment.post.CommentViewModel
import kotlinx.coroutines.flow.FlowCollector
import result.state.ForceUpdateState
import result.state.RecommendedUpdateState

/**
 * Flow collector shared by several pipelines; [mode] selects the body, [target] is the downstream
 * collector (modes 0 and 8), the first action (mode 7) or the comment view model (mode 11), [first] and [second] are the values
 * that body works with.
 */
@Suppress("UNCHECKED_CAST")
class FlowHandler(
    val target: Any?,
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // The downloaded comics of a user, each turned into its list item.
            0 -> {
                val repository = first as EpisodeDownloadRepository
                val userId = second as String
                val items = ArrayList<DownloadedComicItem>()
                for (comic in value as List<DownloadedComicSummary>) {
                    items.add(repository.toEpisodeDownload(comic, userId))
                }
                (target as FlowCollector<Any?>).emit(items)
            }
            // (snooze time, update information), mapped to the update state as the update screen
            // does: a forced update runs the first action, a recommended one the second, anything
            // else the third.
            7 -> {
                val (snooze, info) = value as Pair<*, *>
                val action = when ((UpdateStateMapper(3, null) as suspend (Any?, Any?) -> Any?)(snooze, info)) {
                    is ForceUpdateState -> target
                    is RecommendedUpdateState -> first
                    else -> second
                }
                (action as MainActivityAction).invoke()
            }
            // Naver sign-out, as the Facebook and Google steps of the same sign-out chain do.
            8 -> {
                (first as NaverIdLoginSDK).logout()
                (target as FlowCollector<Boolean>).emit(true)
            }
            // A comment posted (CommentSubmitContinuation): the input sheet is told once, and closes.
            11 -> {
                (target as CommentViewModel).eventBus.emit(CommentPostState.Success)
            }
        }
    }
}

/*
 * Acts as a two-argument callback whose mode is fixed by the constructor used. In drag mode it
 * keeps a thumb position in stateHolder and maps it proportionally onto the total content size. It
 * then splits that distance into an item index and a remainder for a stored receiver. In reply
 * mode it logs an event, sets a flag and, given a parent comment, builds a reply and passes four
 * handlers to the view model.
 */
package scrollbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.CommentUi
import app.comment2.UserType
import app.comment.nav.NavigationArguments
import app.util2.MathUtils
import comment.reply.ReplyActionLambda
import comment.reply.ReplyLoadLambda
import comment.reply.RegisterCommentHandler
import comment.reply.RegisterCommentFailureHandler
import comment.reply.CommentViewModel as ReplyViewModel
import app.lorvarix.common.CommonUtils
import kotlinx.coroutines.flow.Flow
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import kotlin.math.abs

/**
 * Kind 0 turns scrollbar drags into a scroll position; kind 1 submits a reply to a comment.
 */
class CommentInputHandler private constructor(
    val kind: Int,
    val stateHolder: MutableState<Any?>,
    val content: Any?,
    val source: Any?,
    val args: Any?,
    val callback: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Reply mode: content holds the parent comment, source the view model, args the navigation
     * arguments and callback the screen key.
     */
    constructor(
        parentComment: Comment?,
        replyState: MutableState<Any?>,
        cmtVm: ReplyViewModel,
        navArgs: NavigationArguments,
        screenKey: String
    ) : this(1, replyState, parentComment, cmtVm, navArgs, screenKey)

    /**
     * Drag mode: content is the max-scroll state, source the total size, args the item size and
     * callback a state holding the index-and-offset receiver.
     */
    constructor(
        stateHolder: MutableState<Any?>,
        maxScrollState: State<Any?>,
        totalSizeState: State<Any?>,
        itemSizeState: State<Any?>,
        onScrollState: State<Any?>
    ) : this(0, stateHolder, maxScrollState, totalSizeState, itemSizeState, onScrollState)

    /**
     * Each mode casts o1 and o2 to the types it expects, so a mismatch throws ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val change = o1 as PointerInputChange
                val dragAmount = o2 as Float
                // Drags shorter than two pixels are ignored.
                if (abs(dragAmount) < 2f) return Unit
                // Only drags past the threshold are consumed; shorter ones return earlier and
                // leave the change unconsumed.
                change.consume()

                val current = (stateHolder.value as Number).toFloat()
                val maxRange = (content as State<*>).value as Number
                // The new position is the old one plus the drag, passed through MathUtils.clamp
                // with bounds 0 and the max-scroll value.
                stateHolder.value = MathUtils.clamp(current + dragAmount, 0f, maxRange.toFloat())

                val range = (content as State<*>).value as Number
                val current2 = (stateHolder.value as Number).toFloat()
                // A max of zero or less gives ratio 0 instead of dividing by it.
                val ratio = if (range.toFloat() > 0f) current2 / range.toFloat() else 0f
                val scaled = ratio * (source as State<*>).value.let { it as Number }.toFloat()

                // Split the scrolled distance into an item index and the offset within that item.
                val divisor = (args as State<*>).value as Number
                // Example: position 100 of max 400 gives ratio 0.25. A total of 2000 makes scaled
                // 500, and an item size of 120 gives major 4 and minor 20.
                val major = if (divisor.toFloat() > 0f) (scaled / divisor.toFloat()).toInt() else 0
                val divisor2 = (args as State<*>).value as Number
                val minor = if (divisor2.toFloat() > 0f) (scaled % divisor2.toFloat()).toInt() else 0

                val callbackFn = (callback as State<*>).value as Function2<Any?, Any?, Any?>
                callbackFn.invoke(major, minor)
                return Unit
            }
            else -> {
                val text = o1 as String
                val isSpoiler = o2 as Boolean
                Firebase.analytics.logEvent("comment_interaction") {
                    param("event_action", "write_comment")
                    param("event_from", "reply_list")
                }
                (stateHolder as MutableState<Boolean>).value = true

                val replyTarget = content as Comment?
                if (replyTarget != null) {
                    val cmtVm = source as ReplyViewModel
                    val navArgs = args as NavigationArguments
                    val token = callback as String
                    val userType = UserType.fromName(navArgs.userType)
                    val rawText = CommentUi.replacePageTokens(
                        text, replyTarget.contentAlias, replyTarget.episodeAlias, null, null
                    )
                    // The reply copies the parent's content, episode, comment and user
                    // identifiers, and adds the caller's nickname, user type, rewritten text and
                    // spoiler flag.
                    val comment = Comment(
                        contentId = replyTarget.contentId,
                        episodeId = replyTarget.episodeId,
                        commentId = replyTarget.commentId,
                        contentTitle = replyTarget.contentTitle,
                        episodeDisplayName = replyTarget.episodeDisplayName,
                        contentAlias = replyTarget.contentAlias,
                        episodeType = replyTarget.episodeType,
                        episodeAlias = replyTarget.episodeAlias,
                        userId = replyTarget.userId,
                        userType = userType,
                        rawText = rawText,
                        nickName = navArgs.nickname,
                        isSpoiler = isSpoiler,
                        commentType = CommentType.REPLY
                    )
                    // The failure handler receives the error only after CommonUtils.mapThrowable
                    // has converted it.
                    cmtVm.launchInScope(
                        RegisterCommentHandler(cmtVm, comment, navArgs, token) as (Any?) -> Unit,
                        { RegisterCommentFailureHandler(cmtVm, navArgs, comment, token)(CommonUtils.mapThrowable(it)) },
                        ReplyLoadLambda(cmtVm, comment, 0) as () -> Flow<Any?>,
                        ReplyActionLambda(cmtVm, 5) as () -> Unit
                    )
                }
                return Unit
            }
        }
    }
}

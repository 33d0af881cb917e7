/*
 * Implements a one-argument function object whose behaviour is picked by kind: 1 opens a comment's
 * page stamp by deep link, 2 turns a tap in laid-out text into a stamp index, 6 starts a block or
 * unblock request, and any other kind applies an auto-scroll speed. The four untyped value slots
 * hold captured inputs and are cast only inside invoke. A slot holding the wrong type therefore
 * fails with ClassCastException at click time, not at construction. Every branch returns Unit.
 */
package app.comment2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.util7.redirectToLogin
import app.lorvarix.common.CommonUtils
import app.comment.nav.NavigationArguments
import comment.reply.ReplyActionLambda
import comment.reply.ReplyCommentAction
import comment.reply.ReplyActionHandler
import app.coroutine.NoArgFunction
import app.logging.Sentinel
import app.viewer3.OfflineViewerUiState
import autoscroll.AutoScrollSpeed
import comment.reply.CommentViewModel as ReplyCommentViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class CommentActionHandler : (Any?) -> Any? {

    val valueOne: Any?
    val valueTwo: Any?
    val valueThree: Any?
    val valueFour: Any?
    val kind: Int

    /**
     * The caller must place each value in the slot that the chosen kind casts it from.
     */
    constructor(valueOne: Any?, valueTwo: Any?, valueThree: Any?, valueFour: Any?, kind: Int) {
        this.kind = kind
        this.valueOne = valueOne
        this.valueTwo = valueTwo
        this.valueThree = valueThree
        this.valueFour = valueFour
    }

    // Navigation to a page stamp
    constructor(type: String, comment: Comment, eventFrom: String?, context: Context) {
        // Fixes kind to 1 and stores the values in the slots that branch reads.
        kind = 1
        valueThree = type
        valueOne = comment
        valueFour = eventFrom
        valueTwo = context
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                // movePageStamp
                val comment = valueOne as Comment
                // p1 is the stamp index.
                val index = p1 as Int
                val currentEpisodeType = valueThree as String?

                if (currentEpisodeType == "Episode") {
                    // An out-of-range index is logged and falls back to the first stamp. For
                    // example, index 5 with 2 stamps opens stamps[0], and with no stamps nothing
                    // opens.
                    val stamp = try {
                        comment.stamps[index]
                    } catch (e: Exception) {
                        Sentinel.log("movePageStamp ERROR : ${e.message}")
                        if (comment.stamps.isNotEmpty()) comment.stamps[0] else null
                    }
                    stamp?.let { stamp ->

                        val eventFrom = valueFour as String?
                        if (eventFrom != null) {
                            Firebase.analytics.logEvent("comment_interaction") {
                                param("event_action", "select_page_stamp")
                                param("event_from", eventFrom)
                            }
                        }
                        val targetContext = valueTwo as Context
                        val uri = Uri.parse("webtoonapp://comic/${stamp.comicAlias}/${stamp.episodeAlias}?index=${stamp.pageIndex}&position=${stamp.enterRatio}")
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            // Restricting the intent to this app's package keeps the deep link
                            // from resolving to another app.
                            setPackage(targetContext.packageName)
                            // Starting an activity from a non-Activity context needs
                            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                            if (targetContext !is Activity) {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                        targetContext.startActivity(intent)
                    }
                }
                return Unit
            }

            2 -> {
                // Click on a stamp annotation in the text

                val offset = p1 as Offset
                // The state is null until the text has been laid out, and a tap before then is
                // ignored.
                val result = (valueFour as MutableState<TextLayoutResult?>).value
                if (result != null) {
                    // Converts the tap into a character index, and the zero-width query returns
                    // the STAMP annotations covering it.
                    val pos = result.getOffsetForPosition(offset)
                    val annotations =
                        (valueOne as AnnotatedString).getStringAnnotations("STAMP", pos, pos)

                    if (annotations.isNotEmpty()) {
                        val clickedRange = annotations.first()
                        // Matches the tapped annotation to the stamp range list by start and end,
                        // so the callback gets the position in that list. For example, a tap on
                        // the second listed range passes 1.
                        val clickedIndex =
                            (valueTwo as List<AnnotatedString.Range<*>>).indexOfFirst { range ->
                                range.start == clickedRange.start && range.end == clickedRange.end
                            }

                        // A result of -1 means no listed range matched, and the callback is
                        // skipped.
                        if (clickedIndex >= 0) {
                            (valueThree as (Int) -> Unit).invoke(clickedIndex)
                        }
                    }
                }
                return Unit
            }

            6 -> {
                // Block/Unblock 처리 -> 여기서 개별 차단(BLOCK) 및 차단 해제(UNBLOCK) 처리
                val isBlockAction = p1 as Boolean
                val item = (valueOne as MutableState<Comment?>).value

                // A null comment in the state makes the call a no-op.
                if (item != null) {
                    val context = valueThree as Context
                    val navArgs = valueTwo as NavigationArguments
                    if (!redirectToLogin(navArgs, context)) {
                        val actionType = if (isBlockAction) ActivityVerb.block else ActivityVerb.unblock
                        val targetUserId = item.commentId ?: ""
                        val viewModel = valueFour as ReplyCommentViewModel
                        val onConfirm = ReplyActionHandler(item, viewModel, actionType, navArgs)
                        val onCompleted = ReplyActionHandler(actionType, viewModel, navArgs, item, 1)
                        val onUserAction = { viewModel.userRepository.sendAction(targetUserId, item.userId, actionType) }
                        val onDismiss = ReplyActionLambda(viewModel, 4)
                        // Passes the confirm handler, an error handler, the repository sendAction
                        // call and the dismiss lambda to launchInScope, which decides their order.
                        // The error handler maps the throwable through CommonUtils.mapThrowable
                        // and hands it to ReplyCommentAction together with the completion handler.
                        viewModel.launchInScope(
                            onConfirm,
                            { ReplyCommentAction(2, viewModel, onCompleted)(CommonUtils.mapThrowable(it)) },
                            onUserAction,
                            onDismiss as () -> Unit
                        )
                    }
                }
                return Unit
            }

            else -> {
                // Applies the chosen speed through the valueOne callback first.
                val speed = p1 as AutoScrollSpeed

                (valueOne as (AutoScrollSpeed) -> Unit)(speed)
                // valueThree runs only when the UI state stored at construction reports
                // auto-scrolling as false. valueFour runs in every case afterwards.
                if ((valueTwo as OfflineViewerUiState).isAutoScrolling == false)
                    (valueThree as NoArgFunction).invoke()
                (valueFour as NoArgFunction).invoke()
                return Unit
            }
        }
    }
}

package app.comment2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.adapter.CallbackAdapter
import app.comment2.ActivityVerb
import app.auth.requiresLogin
import app.comment.nav.NavigationArguments
import comment.reply.ReplyActionLambda
import comment.reply.ReplyCommentAction
import comment.reply.ReplyActionHandler
import app.comment.screen.CommentViewModel
import app.coroutine.NoArgFunction
import app.dialog.createAlertDialog
import app.logging.Sentinel
import app.main.MainDialogCancelListener
import app.shared.ActionCallback
import app.viewer3.OfflineViewerUiState
import autoscroll.AutoScrollSpeed
import comment.reply.CommentViewModel as ReplyCommentViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import comment.result.CommentResult
import consent.event2.ActionForwarder
import consent.event2.ConsentEventDialogSpec
import consent.event2.DialogEffectResult
import consent.event2.PagerPositionFn2
import kotlinx.coroutines.flow.update
import org.json.JSONArray

/**
 * One function object whose behaviour is picked by kind; what each value slot holds and its
 * expected type depend on that kind.
 */
class CommentActionHandler : (Any?) -> Any? {

    val valueOne: Any?
    val valueTwo: Any?
    val valueThree: Any?
    val valueFour: Any?
    val kind: Int

    // Deletion of a comment
    constructor(comment: Comment, viewModel: CommentViewModel, navArgs: NavigationArguments, commentKey: String) {
        kind = 3
        valueOne = comment
        valueTwo = viewModel
        valueFour = navArgs
        valueThree = commentKey
    }

    /**
     * General form: the caller must put values of the types the chosen kind casts to in the
     * matching slots.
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
        kind = 1
        valueThree = type
        valueOne = comment
        valueFour = eventFrom
        valueTwo = context
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Markdown link for a page number found in the text
                val matchResult = p1 as MatchResult
                val digits = matchResult.groups[1]?.value ?: ""
                val viewerIndex = digits.toInt()
                val matchedText = matchResult.value
                // valueOne is a zero-based page; when the text names that same page, keep it and
                // attach the stored ratio. For example, valueOne 4 with text "5" gives index=4,
                // and valueTwo 0.12345 gives position=0.123.
                val (finalIndex, finalRatio) = if (valueOne != null && viewerIndex == valueOne as Int + 1) {
                    val resourceId = valueOne as Int
                    val pageIndex = if (valueTwo != null) {
                        val ratio = valueTwo as Float
                        "%.3f".format(ratio).toFloat()
                    } else {
                        null
                    }
                    resourceId to pageIndex
                } else {
                    // Convert the page number in the text to a zero-based index
                    (viewerIndex - 1) to null
                }

                val comicAlias = valueThree as String
                val episodeAlias = valueFour as String
                // position is appended only when a ratio was available, so other pages link by
                // index alone.
                return if (finalRatio == null) {
                    "[$matchedText](comic/$comicAlias/$episodeAlias?index=$finalIndex)"
                } else {
                    "[$matchedText](comic/$comicAlias/$episodeAlias?index=$finalIndex&position=$finalRatio)"
                }
            }

            1 -> {
                // movePageStamp
                val comment = valueOne as Comment
                val index = p1 as Int
                val currentEpisodeType = valueThree as String?

                if (currentEpisodeType == "Episode") {
                    // An out-of-range index falls back to the first stamp; with no stamps, stamp
                    // is null and nothing is opened.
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
                            // Limits resolution to this app's own package.
                            setPackage(targetContext.packageName)
                            // Starting an activity from a non-Activity context requires
                            // FLAG_ACTIVITY_NEW_TASK.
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
                val result = (valueFour as MutableState<TextLayoutResult?>).value
                if (result != null) {
                    // Turns the tap position into a character offset in the laid-out text.
                    val pos = result.getOffsetForPosition(offset)
                    val annotations =
                        (valueOne as AnnotatedString).getStringAnnotations("STAMP", pos, pos)

                    if (annotations.isNotEmpty()) {
                        // When several annotations overlap the offset, only the first is used.
                        val clickedRange = annotations.first()
                        // The callback receives the position in valueTwo, matched by start and
                        // end, not the annotation's order in the text.
                        val clickedIndex =
                            (valueTwo as List<AnnotatedString.Range<*>>).indexOfFirst { range ->
                                range.start == clickedRange.start && range.end == clickedRange.end
                            }

                        // indexOfFirst gives -1 when no range matches, and then the callback is
                        // skipped.
                        if (clickedIndex >= 0) {
                            (valueThree as (Int) -> Unit).invoke(clickedIndex)
                        }
                    }
                }
                return Unit
            }

            3 -> {
                // Comment deletion: a comment with replies stays as deleted, others are removed
                val comment = valueOne as Comment
                val commentViewModel = valueTwo as CommentViewModel
                val commentKey = valueThree as String

                if (comment.replyCount > 0) {
                    val deletedComment = comment.copy(status = PostStatus.DELETED)
                    // Keyed by commentKey, so a later entry for the same key replaces the earlier
                    // one.
                    commentViewModel.updatedComments.update { current ->
                        current + (commentKey to deletedComment)
                    }
                } else {
                    // Adding a key that is already in the set changes nothing.
                    commentViewModel.deletedCommentIds.update { currentSet -> currentSet + commentKey }
                    commentViewModel.refreshComments()
                }

                // Runs after both branches, so loading ends and the deletion flag is set either
                // way.
                commentViewModel.uiState.update { s ->
                    s.copy(isLoading = false, isCommentDeleted = true)
                }

                commentViewModel.sendCommentEvent(
                    ActivityVerb.DELETED.value,
                    valueFour as NavigationArguments,
                    comment,
                    true,
                    null,
                    null
                )
                return Unit
            }

            4 -> {
                // Result of reporting a comment

                val result = p1 as CommentResult
                val commentViewModel = valueOne as CommentViewModel
                // The result is stored even when no comment is present.
                commentViewModel.uiState.update { it.copy(isLoading = false, reportResult = result) }
                // Without a comment, no event is sent and invoke returns null instead of Unit.
                val commentItem = valueTwo as Comment?
                return if (commentItem != null) {
                    val logEventName = ActivityVerb.REPORTED.value
                    val displayName = valueThree as NavigationArguments
                    val selectedReason = valueFour as ReportReasonModel
                    val code = selectedReason.reportCode
                    val title = selectedReason.reportText
                    commentViewModel.sendCommentEvent(logEventName, displayName, commentItem, false, code, title)
                    Unit
                } else null
            }

            5 -> {
                val jsonArray = valueFour as JSONArray
                return com.braze.models.h.a(
                    valueOne as com.braze.managers.r_2,
                    valueTwo as com.braze.storage.p_2,
                    valueThree as com.braze.analytics.a_2,
                    jsonArray,
                    p1
                )
            }

            6 -> {
                // Block/Unblock 처리 -> 여기서 개별 차단(BLOCK) 및 차단 해제(UNBLOCK) 처리
                val isBlockAction = p1 as Boolean
                // A null comment in the state means no action is taken.
                val item = (valueOne as MutableState<Comment?>).value

                if (item != null) {
                    val context = valueThree as Context
                    val navArgs = valueTwo as NavigationArguments
                    // The dialog is shown only when requiresLogin returns false.
                    if (!requiresLogin(navArgs, context)) {
                        val actionType = if (isBlockAction) BlockAction.block else BlockAction.unblock
                        // A null commentId becomes an empty string.
                        val targetUserId = item.commentId ?: ""
                        val viewModel = valueFour as ReplyCommentViewModel
                        val onConfirm = ReplyActionHandler(item, viewModel, actionType, navArgs)
                        val onCompleted = ReplyActionHandler(actionType, viewModel, navArgs, item, 1)
                        val onUserAction = ActionCallback(viewModel, targetUserId, item.userId, actionType, 6)
                        val onDismiss = ReplyActionLambda(viewModel, 4)
                        viewModel.showActionDialog(
                            CallbackAdapter(onConfirm, 5),
                            ReplyCommentAction(2, viewModel, onCompleted),
                            onUserAction,
                            onDismiss
                        )
                    }
                }
                return Unit
            }

            7 -> {
                // Shows the dialog while the effect is active
                val state = valueOne as ConsentEventDialogSpec?
                val dialog: Dialog? = state?.let {
                    val cancelState = valueFour as State<*>
                    (valueTwo as Context).createAlertDialog(
                        title = state.title,
                        message = state.message,
                        neutralText = state.cancelText ?: "",
                        positiveText = state.confirmText,
                        onPositive = ActionForwarder(valueThree as State<*>, 0),
                        onNeutral = PagerPositionFn2(cancelState, 0),
                    ).apply {
                        // Cancelling also reports through cancelState, the same state the neutral
                        // button uses.
                        setOnCancelListener(MainDialogCancelListener(cancelState, 2))
                    }
                }

                return DialogEffectResult(dialog, 0)
            }

            else -> {
                // Every kind not handled above treats the argument as a scroll speed.
                val speed = p1 as AutoScrollSpeed

                (valueOne as (AutoScrollSpeed) -> Unit)(speed)
                // valueThree runs only when isAutoScrolling is false; valueFour always runs
                // afterwards.
                if ((valueTwo as OfflineViewerUiState).isAutoScrolling == false)
                    (valueThree as NoArgFunction).invoke()
                (valueFour as NoArgFunction).invoke()
                return Unit
            }
        }
    }
}

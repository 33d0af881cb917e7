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
import java.util.Locale

// The kinds of CommentActionHandler (another version: 0 page links, 3/4 delete and report results of another list view model, 7 the consent dialog effect) that no caller constructs, moved here unchanged with the kind-3 constructor; left out of the build.
class CommentActionHandlerOtherVersion : (Any?) -> Any? {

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

    constructor(valueOne: Any?, valueTwo: Any?, valueThree: Any?, valueFour: Any?, kind: Int) {
        this.kind = kind
        this.valueOne = valueOne
        this.valueTwo = valueTwo
        this.valueThree = valueThree
        this.valueFour = valueFour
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
                        "%.3f".format(Locale.ROOT, ratio).toFloat()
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

        }
        return Unit
    }
}

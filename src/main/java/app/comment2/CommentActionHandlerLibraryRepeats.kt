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

// Kind 5 of CommentActionHandler, a copy of an analytics-SDK internal that no caller constructs, moved here unchanged; left out of the build.
class CommentActionHandlerLibraryRepeats : (Any?) -> Any? {

    val valueOne: Any?
    val valueTwo: Any?
    val valueThree: Any?
    val valueFour: Any?
    val kind: Int

    constructor(valueOne: Any?, valueTwo: Any?, valueThree: Any?, valueFour: Any?, kind: Int) {
        this.kind = kind
        this.valueOne = valueOne
        this.valueTwo = valueTwo
        this.valueThree = valueThree
        this.valueFour = valueFour
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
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

        }
        return Unit
    }
}

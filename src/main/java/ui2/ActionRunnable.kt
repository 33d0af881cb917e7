/*
 * Callback whose five untyped slots are cast differently for each caseId. Case 1 sets five Boolean
 * states to false. Case 3 hides the keyboard, clears focus and submits the current text and
 * spoiler flag. Case 6 clears a flag and then deletes the held comment through the reply view
 * model unless redirectToLogin returns true. Every other value logs through EpisodeViewModel. If a
 * slot holds the wrong type for the chosen branch, its cast throws when the callback is invoked,
 * not when the object is built.
 */
package ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.comment2.Comment
import app.comic6.EpisodeViewModel
import app.comment.nav.NavigationArguments
import comment.reply.CommentViewModel as ReplyCommentViewModel
import comment.reply.DeleteCommentHandler
import comment.reply.ReplyActionLambda
import comment.reply.ReplyLoadLambda
import app.util7.redirectToLogin

class ActionRunnable(
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseId: Int
) : () -> Unit {

    override fun invoke() {
        // Any caseId other than 1, 3 and 6 takes the episode reload branch (kinds 0, 4 and 5 are in
        // ActionRunnableLibraryRepeats.kt, kind 2 in ActionRunnableOtherVersion.kt).
        when (caseId) {
            1 -> {
                // true.not() is false, so all five states end up false.
                val falseVal: Boolean = true.not()
                (target as MutableState<Boolean>).value = falseVal
                (firstArg as MutableState<Boolean>).value = falseVal
                (secondArg as MutableState<Boolean>).value = falseVal
                (thirdArg as MutableState<Boolean>).value = falseVal
                (fourthArg as MutableState<Boolean>).value = falseVal
                return Unit
            }
            3 -> {
                val keyboardController: SoftwareKeyboardController? = target as SoftwareKeyboardController?
                if (keyboardController != null) {
                    keyboardController.hide()
                }
                // The keyboard controller may be null, but the focus manager is required, and a
                // null here throws.
                val focusManager: FocusManager = (firstArg as FocusManager?)!!
                focusManager.clearFocus(true)
                val onSubmit: (String?, Boolean) -> Unit = secondArg as (String?, Boolean) -> Unit
                val text: String? = (thirdArg as MutableState<String?>).value as String?
                val isSpoiler: Boolean = (fourthArg as MutableState<Boolean?>).value as Boolean
                onSubmit.invoke(text, isSpoiler)
                return Unit
            }
            6 -> {
                (target as MutableState<Boolean>).value = true.not()
                val comment: Comment? = (firstArg as MutableState<Comment?>).value
                if (comment != null) {
                    val navArguments: NavigationArguments = secondArg as NavigationArguments
                    val context: Context = thirdArg as Context
                    // Deletion happens only when redirectToLogin returns false.
                    if (!redirectToLogin(navArguments, context)) {
                        val viewModel: ReplyCommentViewModel = fourthArg as ReplyCommentViewModel
                        viewModel.deleteComment(navArguments, comment)
                    }
                }
                return Unit
            }
            else -> {
                val viewModel: EpisodeViewModel = target as EpisodeViewModel
                val firstText: String = firstArg as String
                val secondText: String = secondArg as String
                val items: List<*> = thirdArg as List<*>
                // fourthArg is passed as the third argument and the list goes last, so slot order
                // differs from parameter order.
                viewModel.sendLog(firstText, secondText, fourthArg as String, items)
                return Unit
            }
        }
    }
}

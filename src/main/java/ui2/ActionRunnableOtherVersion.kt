package ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.calendar.DispatchFunction
import app.comment.nav.NavigationArguments
import app.comment.screen.CommentResultHandler
import app.comment.screen.CommentViewModel
import app.comment.screen.ScreenActions
import app.comment2.Comment
import app.util7.redirectToLogin
import comment.BillingSelection

/**
 * Kind 2 of ActionRunnable, which no caller builds (only kind 7 is built) and which calls members of
 * another version (Comment.content, CommentViewModel.performAction, BillingSelection(comment, ...)):
 * moved here unchanged; left out of the build.
 */
internal fun ActionRunnable.invokeOtherVersionKind(): Any? {
    when (caseId) {
            2 -> {
                (target as MutableState<Boolean>).value = true.not()
                // The flag is cleared even when no comment is selected; a null comment ends the
                // action there.
                val comment: Comment? = (firstArg as MutableState<Comment?>).value
                if (comment != null) {
                    val navArguments: NavigationArguments = secondArg as NavigationArguments
                    val context: Context = thirdArg as Context
                    // When redirectToLogin returns true the action stops here.
                    if (!redirectToLogin(navArguments, context)) {
                        var initialData: String? = comment.content
                        // A null content becomes an empty string, so initialData is never null.
                        if (initialData == null) {
                            initialData = ""
                        }
                        val viewModel: CommentViewModel = fourthArg as CommentViewModel
                        val initialDataHandler: DispatchFunction = DispatchFunction(viewModel, initialData, comment, 15)
                        val navInvoker: ScreenActions = ScreenActions(viewModel, 1)
                        viewModel.performAction(BillingSelection(comment, viewModel, navArguments, initialData), CommentResultHandler(viewModel, navArguments, comment, 2), initialDataHandler, navInvoker)
                    }
                }
                return Unit
            }
    }
    throw IllegalArgumentException("caseId " + caseId)
}

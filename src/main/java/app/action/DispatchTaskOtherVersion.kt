package app.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.net.toUri
import app.comment.nav.NavigationArguments
import app.comment.screen.CommentViewModel
import app.comment.screen.setBooleanState
import app.comment.screen.updateCommentList
import app.comment2.Comment
import app.comment2.SortType
import app.feed.RentalsViewModel
import app.rental.ui.RentalObserver
import kotlin.jvm.internal.Ref

// Kinds 3, 8, 15, 16 and 25 of DispatchTask, app code of another version split out verbatim: no caller constructs them
// (CommentViewModel.clearDialog/updateCommentList and setBooleanState exist nowhere). Left out of the build.
@Suppress("UNCHECKED_CAST")
internal fun DispatchTask.invokeOtherVersionKind(): Any? = when (type) {
        3 -> {
            // The flag is flipped before the call, so the callback receives the new value, not the
            // previous one.
            val ref = first as Ref.BooleanRef
            ref.element = !ref.element
            ((second as State<*>).value as (Boolean) -> Unit).invoke(ref.element)
            Unit
        }

        8 -> {
            val context = first as Context
            val comment = second as Comment

            val uri = "example://episode?alias=${comment.contentAlias}".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Limiting the intent to this app's package keeps the deep link from resolving to
                // another app's activity.
                setPackage(context.packageName)
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or startActivity throws.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
            Unit
        }

        15 -> {
            // The dialog's visibility state is set to false before the view model's dialog is
            // cleared.
            setBooleanState(second as MutableState<Boolean>, false)
            (first as CommentViewModel).clearDialog()
            Unit
        }

        16 -> {
            (first as CommentViewModel).updateCommentList(second as NavigationArguments)
            Unit
        }

        25 -> {
            (first as (SortType) -> Unit).invoke(second as SortType)
            Unit
        }

        // Types 5-7 and 17 are built only by app/feed's UserErrorStateLambda, FunctionErrorLambda and
        // UserErrorHandlerLambda (which nothing constructs) and by the left-out scrollbar/DispatchFunctionOtherVersion;
        // RentalsViewModel.observeRentals and CommentViewModel.blockRepository exist nowhere.
        5 -> {
            (first as RentalsViewModel).observeRentals(second as RentalObserver)
            Unit
        }

        6 -> {
            (first as RentalsViewModel).observeRentals(second as (Any?) -> Unit)
            Unit
        }

        7 -> {
            (first as RentalsViewModel).observeRentals(second as RentalObserver)
            Unit
        }

        17 -> (first as CommentViewModel).blockRepository.block(second as Comment)

        else -> throw IllegalArgumentException("type $type")
    }

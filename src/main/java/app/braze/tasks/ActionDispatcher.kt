package app.braze.tasks

import app.calendar2.ComicPagingAdapter
import app.collections3.safeOnBackPressed
import app.coroutine.NoArgFunction
import app.maintenance.MaintenanceDialogFragment
import app.recent.RecentOriginalFragment
import com.lorvarix.comics.view.calendar.CalendarActivity
import com.lorvarix.comics.view.calendar.detail.CalendarDetailActivity
import com.lorvarix.library.core.coroutines.CoroutineState

/** Runs the action selected by [kind] on [target]. */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : NoArgFunction {
    /**
     * Each branch casts target to the type it expects, so a mismatched target throws
     * ClassCastException. Any other kind does nothing (the Braze-internal kinds and the screens' back
     * presses no caller constructs are in ActionDispatcherLibraryRepeats).
     */
    override fun invoke(): Any? = when (kind) {
        5 -> {
            (target as CalendarActivity).onBackPressedDispatcher.safeOnBackPressed()
            Unit
        }
        7 -> {
            // The maintenance dialog's back (and its OK, which presses back) closes the screen: pressing back
            // again here came back to this same callback without end.
            (target as MaintenanceDialogFragment).activity?.finish()
            Unit
        }
        10 -> {
            (target as CalendarDetailActivity).onBackPressedDispatcher.safeOnBackPressed()
            Unit
        }
        11 -> { (target as ComicPagingAdapter).retry() }
        22 -> {
            val fragment = target as RecentOriginalFragment
            // Each load's state is Start, Success or Error: only an Error is retried (the load that
            // was not run holds Success).
            (fragment.getViewModel.primaryState().value as? CoroutineState.Error)?.retry?.invoke()
            (fragment.getViewModel.secondaryState().value as? CoroutineState.Error)?.retry?.invoke()
            Unit
        }
        // The kinds no caller constructs (6, 12, 16, 17, 21, 23, 27 and the view model's online check)
        // stand in ActionDispatcherOtherVersion; kind 28 (the payment bridge's dismiss) is WebPaymentActivity's own
        // `{ finish() }` now.
        else -> Unit
    }
}

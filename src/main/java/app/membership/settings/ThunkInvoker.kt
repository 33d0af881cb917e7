package app.membership.settings

import app.di.AuthTokenRefresher
import app.main.fragments.MainFragment
import app.notifications.settings.NotificationSettingsFragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lorvarix.comics.ComicsApplication

/**
 * Shared no-argument function whose behaviour is selected by [kind] and applied to [target].
 */
class ThunkInvoker(private val target: Any?, private val kind: Int) : () -> Any? {

    /**
     * Each kind casts target to one fixed type, so a target of any other type throws
     * ClassCastException. Any other kind falls into the else branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            12 -> {
                // The launch uses the process-wide lifecycle scope, so the work is not cancelled
                // when the screen that triggered it goes away.
                ProcessLifecycleOwner.get().lifecycleScope.launch {
                    AuthTokenRefresher(target as ComicsApplication).refresh()
                }
                Unit
            }
            18 -> {
                (target as NotificationSettingsFragment).activity?.finish()
                Unit
            }
            23 -> {
                // The search screen's error view retry: the search runs again with the current query.
                (target as MainFragment).retrySearch()
                Unit
            }
            // Kinds 0 and 1 (the membership dialogs' date format) are MembershipDateFormatThunk.
            // Kinds with no branch return Unit; the library kinds no caller constructs are in
            // ThunkInvokerLibraryRepeats, the other kinds no caller constructs in
            // ThunkInvokerOtherVersion.
            else -> Unit
        }
    }
}

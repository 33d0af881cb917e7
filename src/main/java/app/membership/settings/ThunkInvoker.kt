package app.membership.settings

import app.artist3.createDateFormat
import app.ixvafen.ComicPagingAdapter
import app.collections3.safeOnBackPressed
import app.comics.episodes.ComicEpisodesFragment
import app.di.AuthTokenRefresher
import app.main.fragments.MainFragment
import app.notifications.settings.NotificationSettingsFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.work.impl.utils.PreferenceUtils
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.view.artist.comic.IxvaFenActivity
import com.lorvarix.comics.view.reward.us.tapjoy.TapjoyUsFreeCoinZoneActivity
import com.lorvarix.comics.view.sale.SaleActivity
import com.lorvarix.comics.view.splash.SplashActivity
import com.lorvarix.comics.view.tag.detail.TagDetailActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.Ref
import permission.HeaderViewHolder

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
            0 -> {
                // Kinds 0 and 1 back the lazy dateFormat of the two membership dialogs. They
                // differ only in which string resource supplies the pattern.
                val membershipRestartDialog = target as MembershipRestartDialog
                val context = membershipRestartDialog.context
                // The "yyyy.MM.dd" fallback is used only when the dialog has no context. The
                // context, possibly null, is still passed to createDateFormat.
                val pattern = membershipRestartDialog.context?.getString(2132018967) ?: "yyyy.MM.dd"
                createDateFormat(context, pattern)
            }
            1 -> {
                val membershipStopDialog = target as MembershipStopDialog
                val context = membershipStopDialog.context
                val pattern = membershipStopDialog.context?.getString(2132018982) ?: "yyyy.MM.dd"
                createDateFormat(context, pattern)
            }
            6 -> {
                (target as PreferenceUtils).lastCancelAllTimeMillis
            }
            8 -> {
                (target as IxvaFenActivity).onBackPressedDispatcher.safeOnBackPressed()
                // Unit keeps every branch yielding a value for the Any? result.
                Unit
            }
            9 -> {
                (target as ComicPagingAdapter).retry()
                Unit
            }
            10 -> {
                (target as TapjoyUsFreeCoinZoneActivity).navigateBack()
                Unit
            }
            12 -> {
                // The launch uses the process-wide lifecycle scope, so the work is not cancelled
                // when the screen that triggered it goes away.
                ProcessLifecycleOwner.get().lifecycleScope.launch {
                    AuthTokenRefresher(target as ComicsApplication).refresh()
                }
                Unit
            }
            13 -> {
                (target as SaleActivity).onBackPressedDispatcher.safeOnBackPressed()
                Unit
            }
            17 -> {
                val activity = (target as ComicEpisodesFragment).activity
                // A detached fragment has no activity, so the back press is skipped.
                if (activity != null) {
                    activity.onBackPressedDispatcher.safeOnBackPressed()
                }
                Unit
            }
            18 -> {
                (target as NotificationSettingsFragment).activity?.finish()
                Unit
            }
            19 -> {
                // Returns one of two resource ids, the first when the flag is true.
                if ((target as Ref.BooleanRef).element) 2131231427 else 2131231426
            }
            21 -> {
                (target as SplashActivity).onBackPressedDispatcher.safeOnBackPressed()
                Unit
            }
            22 -> {
                (target as HeaderViewHolder).itemView.findViewById<AppCompatTextView>(2131363735)
            }
            23 -> {
                // The search screen's error view retry: the search runs again with the current query.
                (target as MainFragment).retrySearch()
                Unit
            }
            24 -> {
                (target as TagDetailActivity).onBackPressedDispatcher.safeOnBackPressed()
                Unit
            }
            25 -> {
                (target as app.tags2.ComicPagingAdapter).retry()
                Unit
            }
            // Kinds with no branch return Unit; the library kinds no caller constructs are in
            // ThunkInvokerLibraryRepeats.
            else -> Unit
        }
    }
}

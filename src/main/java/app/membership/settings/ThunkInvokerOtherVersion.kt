package app.membership.settings

import app.action.PendingAction
import app.artist3.createDateFormat
import app.ixvafen.ComicPagingAdapter
import app.collections3.safeOnBackPressed
import app.comics.episodes.ComicEpisodesFragment
import app.di.AuthTokenRefresher
import app.main.fragments.MainFragment
import app.notifications.settings.NotificationSettingsFragment
import app.screen.ErrorStateScreen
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
import app.comic.loader.MainViewModel

/**
 * Shared no-argument function whose behaviour is selected by [kind] and applied to [target].
 */
// The kinds of ThunkInvoker (another version: PendingAction, ErrorStateScreen exist nowhere) that no caller constructs,
// moved here unchanged; left out of the build. Kinds 6, 8, 9, 10, 13, 17, 19, 21, 22, 24 and 25 moved here unchanged too:
// no caller constructs ThunkInvoker with them (those screens handle back presses and retries themselves).
class ThunkInvokerOtherVersion(private val target: Any?, private val kind: Int) : () -> Any? {

    /**
     * Each kind casts target to one fixed type, so a target of any other type throws
     * ClassCastException. Any other kind falls into the else branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            9 -> {
                (target as ComicPagingAdapter).retry()
                Unit
            }
            6 -> {
                (target as PreferenceUtils).lastCancelAllTimeMillis
            }
            8 -> {
                (target as IxvaFenActivity).onBackPressedDispatcher.safeOnBackPressed()
                // Unit keeps every branch yielding a value for the Any? result.
                Unit
            }
            10 -> {
                (target as TapjoyUsFreeCoinZoneActivity).navigateBack()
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
            24 -> {
                (target as TagDetailActivity).onBackPressedDispatcher.safeOnBackPressed()
                Unit
            }
            25 -> {
                (target as app.tags2.ComicPagingAdapter).retry()
                Unit
            }
            14 -> {
                (target as PendingAction).run()
                Unit
            }
            15 -> {
                // When the state is null or its retry is null, nothing is invoked.
                val error = (target as ErrorStateScreen).screenViewModel.errorState.value as CoroutineState.Error?
                error?.retry?.invoke()
                Unit
            }
        }
    }
}

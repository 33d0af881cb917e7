package app.ui.consent

import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import backpress.BackPressCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.view.search.tag.TagSearchContainerFragment
import com.lorvarix.feature.consent_event.ConsentEventActivity
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.ui.signup.SignUpActivity
import comichome.ComicHomeFragment
import deeplink.createDeepLinkIntent
import effect.CounterDisposable
import genrefilter.GenreFilterFragment
import genrelist.GenreListFragment
import app.platform2.WindowUtils
import rentals.RentalsFilterDialog
import viewer.ViewerController

// The kinds of ActionLambda from another version's screens (consent back press, genre list/filter, comic home,
// viewer counter, rentals filter, tag search and sign-up back handling) that no caller constructs, moved here
// unchanged; left out of the build.
/**
 * One Function1 class serves many callbacks, chosen by kind; each kind casts target and p1 to
 * fixed types, so a mismatched pair throws ClassCastException when invoked.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambdaOtherVersion(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as OnBackPressedCallback)
                WindowUtils.navigateUpOrFinish(target as ConsentEventActivity)
                return Unit
            }
            4 -> {
                (p1 as Genre)
                val callback = target as GenreListFragment
                callback.viewModel.onGenreSelected(p1)
                return Unit
            }
            5 -> {
                (p1 as Genre)
                val target = target as GenreFilterFragment
                target.viewModel.onGenreClicked(p1)
                return Unit
            }
            6 -> {
                p1 as String
                val target = target as ComicHomeFragment
                // The URL is tracked before any navigation, so it is recorded even when no intent
                // is started.
                target.tracker.trackTargetUrl(p1, "comic_home.main")
                try {
                    // A detached fragment has no activity, so nothing is launched; every other
                    // failure in this block, including startActivity, is swallowed.
                    val activity = target.activity ?: return Unit
                    val p = try {
                        Uri.parse(p1)
                    } catch(it: Throwable) {
                        try {
                            // The report itself is guarded so that a failure in Crashlytics cannot
                            // escape; an unparseable URL then ends without navigating.
                            FirebaseCrashlytics.getInstance().recordException(it)
                        } catch (it: Throwable) {
                        }
                        null
                    }

                    val intent = p?.run {
                        createDeepLinkIntent(activity, this)
                    } ?: return Unit

                    target.startActivity(intent)
                } catch (it: Throwable) {
                }
                return Unit
            }
            7 -> {
                val subscriber = target as ViewerController
                subscriber.activeCounter.count.incrementAndGet()
                // Each invoke increments the count once and hands back a disposable bound to the
                // same controller.
                return CounterDisposable(subscriber, 1)
            }
            8 -> {
                // A null value is ignored. Each check mark is visible only for the matching filter
                // or order; INVISIBLE keeps the mark's layout space.
                if (p1 != null) {
                    val (first, p) = p1 as Pair<RentalsPreference, Boolean>
                    target as RentalsFilterDialog
                    val filter = target.binding

                    filter?.filterAllCheck?.let { all ->
                        all.visibility = if (first.filter == RentalsPreference.Filter.All) View.VISIBLE else View.INVISIBLE
                    }
                    filter?.filterHiddenCheck?.let { hidden ->
                        hidden.visibility = if (first.filter == RentalsPreference.Filter.Hidden) View.VISIBLE else View.INVISIBLE
                    }
                    filter?.orderRentalAtCheck?.let { rentalAt ->
                        rentalAt.visibility = if (first.order == RentalsPreference.Order.RentalAt) View.VISIBLE else View.INVISIBLE
                    }
                    filter?.orderExpiredAtCheck?.let { rentalExpiredAt ->
                        rentalExpiredAt.visibility = if (first.order == RentalsPreference.Order.RentalExpiredAt) View.VISIBLE else View.INVISIBLE
                    }
                    filter?.orderTitleCheck?.let { title ->
                        title.visibility = if (first.order == RentalsPreference.Order.Title) View.VISIBLE else View.INVISIBLE
                    }
                    try {
                        val last = target.viewModel.preference.value
                        // The view model is written only when the filter or order actually
                        // differs, and nothing is written while its current value is null.
                        if(last != null) {
                            if(last.filter != first.filter || last.order != first.order) {
                                target.viewModel.updatePreference(first, false)
                            }
                        }
                        // The Boolean half of the pair decides dismissal; dismissAllowingStateLoss
                        // does not throw once state has been saved.
                        if(p) {
                            target.dismissAllowingStateLoss()
                        }
                    } catch(it: Throwable) {
                    }
                }
                return Unit
            }
            13 -> {
                val callback = p1 as BackPressCallback
                val target = target as TagSearchContainerFragment
                // When opened from a link, back uses the default handling; otherwise the tag is
                // cleared and the screen navigates up, falling back to the default when nothing
                // can be popped.
                if (target.activity?.intent?.data != null) {
                    callback.performDefault()
                } else {
                    target.viewModel.selectTag(null)
                    if (!NavHostFragment.Companion.findNavController(target).navigateUp()) {
                        callback.performDefault()
                    }
                }
                return Unit
            }
            15 -> {
                p1 as BackPressCallback
                try {
                    // If the default back handling throws, the activity is finished instead.
                    p1.performDefault()
                } catch (it: Throwable) {
                    (target as SignUpActivity).finish()
                }
                return Unit
            }
        }
        throw IllegalArgumentException("kind " + kind)
    }
}

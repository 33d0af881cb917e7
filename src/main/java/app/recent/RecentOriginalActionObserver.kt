/*
 * Turns observed values and row taps into reactions on a RecentOriginalFragment, with the branch
 * fixed by the kind passed at construction. Kinds 0 and 1 react to authority and sort-order
 * changes by resetting view model state and the two header selections. Kind 2 turns sign-in and
 * adult-access errors into activity launches through the fragment's launcher. Kinds 3 and 4 copy
 * booleans into the refresh spinner and the view model's all-selected flag, and any other kind
 * treats the value as a tapped Comic. Each instance handles one value type, so every caller must
 * pair a kind with a matching source.
 */
package app.recent

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsTracker
import app.episodes.ComicUtils
import app.signin.SignInIntents
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.data.remote.response.error.HttpError

/**
 * Being a (Any?) -> Unit, an instance can be called directly like a function, which is how the
 * comic adapter delivers taps with holder.actionCallback(item).
 */
class RecentOriginalActionObserver(
    val fragment: RecentOriginalFragment,
    val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null authority is skipped, and any non-null one clears the sort order by
                // passing null to setOrder.
                if ((value as RecentOriginalPreference.Authority?) != null) {
                    fragment.getViewModel.setOrder(null)
                }
            }
            1 -> {
                val order = value as RecentOriginalComicPreference.Order?
                if (order != null) {
                    when (order) {
                        // Exactly one of the two header views ends up selected: Recent selects
                        // titleView and Popular selects subtitleView.
                        RecentOriginalComicPreference.Order.Recent -> {
                            fragment.binding?.titleView?.isSelected = true
                            fragment.binding?.subtitleView?.isSelected = false
                        }
                        RecentOriginalComicPreference.Order.Popular -> {
                            fragment.binding?.titleView?.isSelected = false
                            fragment.binding?.subtitleView?.isSelected = true
                        }
                    }
                    fragment.getViewModel.setShowAdult(false)
                }
            }
            2 -> {
                // A null state or an error without a cause does nothing, and causes other than
                // Unauthorized and Forbidden are also left alone.
                val throwable = (value as CoroutineState.Error?)?.cause
                if (throwable != null) {
                    val launcher = fragment.activityLauncher
                    // Unauthorized starts sign-in and Forbidden starts adult authentication, and
                    // both go through the same activityLauncher.
                    if (throwable is HttpError.Unauthorized) {
                        launcher.launch(
                            SignInIntents.createIntent(
                                fragment.requireContext(),
                                null))
                    } else if (throwable is HttpError.Forbidden) {
                        // Always goes to adult authentication; the dialog branch is never taken
                        when (true) {
                            false -> {
                                val activity = fragment.context as? FragmentActivity
                                if (activity != null) {
                                    MaterialAlertDialogBuilder(activity)
                                        .setMessage(fragment.getString(2132017680))
                                        .setPositiveButton(
                                            2132017239,
                                            ActivityClickListener(0, activity))
                                        .setOnDismissListener(
                                            ActivityDismissListener(0, activity))
                                        .create()
                                        .show()
                                }
                            }
                            true -> {
                                val context = fragment.context
                                // A detached fragment has no context, so nothing is launched.
                                if (context != null) {
                                    launcher.launch(
                                        Intent(context, AdultAuthenticationActivity::class.java))
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                fragment.binding?.refreshLayout?.isRefreshing = value as Boolean
            }
            4 -> {
                (value as Boolean?)?.let {
                    // A null value is ignored, and true or false is forwarded unchanged.
                    fragment.viewModel.setAllSelected(it)
                }
            }
            else -> {
                // Any kind outside 0 to 4 lands here, so the value must be a Comic or the cast
                // throws ClassCastException.
                val comic = value as Comic
                val title = comic.title
                // The referer is "latest_comic." followed by the value of the authority found from
                // the fragment's argument, and a missing argument passes null to find.
                val referer = "latest_comic." + RecentOriginalPreference.Authority.find(
                    fragment.arguments?.getString(RecentOriginalArgument.Authority.value)).value
                // Tracking runs before the launch attempt, so a tap is recorded even if the
                // episodes screen never opens.
                AnalyticsTracker.trackComicSelect(title, referer)
                try {
                    // Without a context, no activity is started.
                    fragment.context?.let {
                        fragment.startActivity(
                            ComicUtils.createComicEpisodesIntent(
                                it,
                                comic.alias,
                                null))
                    }
                } catch (e: Throwable) {
                    // Failing to open the episodes screen is ignored
                }
            }
        }
    }
}

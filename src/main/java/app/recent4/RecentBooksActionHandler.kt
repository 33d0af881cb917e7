/*
 * Dispatches fragment callbacks by the action code fixed at construction. Each instance is one
 * (Any?) -> Unit and casts its argument to the type that code expects. Codes 0 to 4 handle a load
 * error, an authority change, an order change, the refresh spinner and the loading flag. Any other
 * code treats the argument as a Comic to open. An argument of the wrong type for the code makes
 * the cast throw.
 */
package app.recent4

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.data.remote.response.error.HttpError
import app.analytics2.AnalyticsTracker
import app.episodes.ComicUtils
import app.recent.books.RecentBooksArgument
import app.signin.SignInIntents

class RecentBooksActionHandler(
    val fragment: RecentBooksFragment,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(args: Any?) {
        val f = fragment
        when (action) {
            // A null state or null cause does nothing. Unauthorized opens sign-in, Forbidden goes
            // on to the adult check, and other causes are ignored.
            0 -> (args as CoroutineState.Error?)?.cause?.run {
                val launcher = f.launcher
                if (this is HttpError.Unauthorized) {
                    launcher.launch(SignInIntents.createIntent(f.requireContext(), null))
                } else if (this is HttpError.Forbidden) {
                    val isRestricted: Boolean = true
                    if (!isRestricted) {
                        val activity = if (f.context is FragmentActivity) f.context as? FragmentActivity else null
                        if (activity != null)
                            MaterialAlertDialogBuilder(activity).setMessage(f.getString(2132017680))
                                .setPositiveButton(R.string.common_ok) { _, _ -> activity.finish() }
                                .setOnDismissListener { activity.finish() }.create().show()
                    } else {
                        // Needs a context, so a detached fragment launches nothing.
                        f.context?.let { c -> launcher.launch(Intent(c, AdultAuthenticationActivity::class.java)) }
                    }
                }
            }
            // A non-null Authority resets the order to its stored one (setOrder(null)). A null
            // argument is ignored.
            1 -> (args as RecentBooksPreference.Authority?)?.let { f.sharedViewModel.setOrder(null) }
            2 -> (args as RecentBooksComicOrder?)?.run {
                // Exactly one order button stays selected, then the list reloads with
                // setNewOnly(false).
                when (this) {
                    RecentBooksComicOrder.Recent -> {
                        f.binding?.titleText?.isSelected = true
                        f.binding?.subtitleText?.isSelected = false
                    }
                    RecentBooksComicOrder.Popular -> {
                        f.binding?.titleText?.isSelected = false
                        f.binding?.subtitleText?.isSelected = true
                    }
                }
                f.sharedViewModel.setNewOnly(false)
            }
            // The spinner only changes while the binding exists, and a null argument fails the
            // non-null cast.
            3 -> f.binding?.refreshLayout?.isRefreshing = args as Boolean
            // A null flag is ignored.
            4 -> (args as Boolean?)?.apply { f.viewModel.setLoading(this) }
            else -> {
                // Reached for every code outside 0 to 4.
                val comic = args as Comic
                val tag = comic.title
                // The section is "latest_comic." followed by the value of the Authority found for
                // the fragment's authority argument, which may be missing.
                val section = "latest_comic." + RecentBooksPreference.Authority.find(
                    f.arguments?.getString(RecentBooksArgument.Authority.value)
                ).value
                AnalyticsTracker.trackComicSelect(tag, section)
                // The selection is tracked before this point. Any failure while building or
                // starting the episodes intent is swallowed, so the tap then opens nothing.
                try {
                    f.context?.let { c -> f.startActivity(ComicUtils.createComicEpisodesIntent(c, comic.alias, null)) }
                } catch (ignored: Throwable) {
                }
            }
        }
    }
}

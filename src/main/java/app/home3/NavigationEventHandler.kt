/*
 * Turns home-screen navigation events into activity launches or a snackbar. Each branch needs an
 * activity, taken either from findActivity on the fragment's context or from fragment.activity;
 * without one, the branch does nothing. Most destinations are opened from lorvarix deep-link URIs
 * and ranking from an explicit intent, and each launch goes through a startActivitySafely call.
 */
package app.home3

import android.content.Intent
import android.net.Uri
import android.view.View
import app.artist3.startActivitySafely
import app.base2.BaseComponent
import app.base2.NavigateToRanking
import app.base2.NavigateToRecents
import app.base2.NavigateToSignIn
import app.base2.NavigateToSubscriptions
import app.base2.NavigateToTagSearchWithTag
import app.base2.NavigateToTags
import app.base2.ShowSnackbar
import app.browse.ui.TagSearchQueryKey
import app.collections3.findActivity
import app.http.headers.DeepLinkUtils
import app.main.MainIntents
import app.signin.SignInIntents
import app.query.showSnackbar
import app.viewmodel4.startActivitySafely
import com.lorvarix.comics.R
import com.lorvarix.comics.view.ranking.RankingActivity

class NavigationEventHandler(
    private val fragment: HomeFragment,
) {

    fun handle(event: BaseComponent) {
        // Only the listed event types are handled; any other BaseComponent passes with no effect.
        when (event) {
            is NavigateToSignIn -> {
                val activity = findActivity(fragment.context)
                if (activity != null) {
                    val signInIntent = SignInIntents.createIntent(activity, null)
                    activity.startActivitySafely(signInIntent)
                }
            }

            is ShowSnackbar -> {
                val activity = findActivity(fragment.context)
                val contentView = activity?.findViewById<View>(android.R.id.content)
                val tabView = activity?.findViewById<View>(R.id.bnb)
                // The snackbar needs both the activity and its content view. The anchor is the
                // bottom navigation view looked up by id, which may be null.
                if (contentView != null && activity != null) {
                    val snackbar = showSnackbar(
                        contentView,
                        -1,
                        activity.getString(R.string.need_login)
                    )
                    snackbar.setAnchorView(tabView)
                    snackbar.show()
                }
            }

            is NavigateToRecents -> {
                val activity = fragment.activity
                if (activity != null) {
                    // Recents and subscriptions are built through MainIntents with the deep-link
                    // URI and started from the fragment, not from the activity.
                    val intent = MainIntents.newDeepLinkIntent(
                        activity,
                        Uri.parse("lorvarix://recents")
                    )
                    fragment.startActivitySafely(intent)
                }
            }

            is NavigateToTags -> {
                val activity = findActivity(fragment.context)
                val intent = DeepLinkUtils.resolveIntent(
                    activity,
                    Uri.parse("lorvarix://tags")
                )
                // A null intent from resolveIntent skips the launch, as does a missing activity.
                if (intent != null && activity != null) {
                    activity.startActivitySafely(intent)
                }
            }

            is NavigateToTagSearchWithTag -> {
                val tag = event.tag
                val activity = findActivity(fragment.context)

                // Two query parameters are appended to the tags URI: the tag's searchId as text
                // under the IncludeTagIds key, and the event's tab value under the Tab key. For
                // example, searchId 42 is appended as "42".
                val builder = Uri.parse("lorvarix://tags").buildUpon()
                builder
                    .appendQueryParameter(TagSearchQueryKey.IncludeTagIds.value, tag.searchId.toString())
                    .appendQueryParameter(TagSearchQueryKey.Tab.value, event.tab.value)

                val intent = DeepLinkUtils.resolveIntent(
                    activity,
                    builder.build()
                )
                if (intent != null && activity != null) {
                    activity.startActivitySafely(intent)
                }
            }

            is NavigateToSubscriptions -> {
                val activity = fragment.activity
                if (activity != null) {
                    val intent = MainIntents.newDeepLinkIntent(
                        activity,
                        Uri.parse("lorvarix://subscription")
                    )
                    fragment.startActivitySafely(intent)
                }
            }

            is NavigateToRanking -> {
                val activity = fragment.activity
                if (activity != null) {
                    // Ranking is opened through an explicit intent to RankingActivity rather than
                    // through a deep link.
                    val intent = Intent(activity, RankingActivity::class.java)
                    fragment.startActivitySafely(intent)
                }
            }
        }
    }
}

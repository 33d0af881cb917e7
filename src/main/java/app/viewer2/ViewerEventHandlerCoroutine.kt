/*
 * Reacts to navigation actions from the episode screen by dispatching on their concrete type: it
 * opens the comment dialog, launches sign-in, shows snackbars, starts the comment list activity,
 * or moves the child pager to a position. An action matching none of the branches does nothing.
 * Snackbars appear only while the view binding and its root exist, and position moves go to the
 * first child fragment implementing PositionMover.
 */
package app.viewer2

import com.lorvarix.comics.R
import android.content.Intent
import app.comic.episode.ClientModeEvent
import app.comic.episode.MoveToInitialPosition
import app.comic.episode.NavigateToCommentList
import app.comic.episode.NavigationAction
import app.comic.episode.ServerModeEvent
import app.comic.episode.ShowDialogEvent
import app.comic.episode.ShowLoadingEvent
import app.paging.PositionMover
import app.query.showSnackbar
import com.lorvarix.feature.comment.CommentListActivity
import app.signin.SignInIntents
import java.util.Locale

/*
 * Collaborators:
 * - app.comic.episode.ClientModeEvent
 * - app.comic.episode.MoveToInitialPosition
 * - app.comic.episode.NavigateToCommentList
 * - app.comic.episode.NavigationAction
 * - app.comic.episode.ServerModeEvent
 * - app.comic.episode.ShowDialogEvent
 * - app.comic.episode.ShowLoadingEvent
 * - app.paging.PositionMover
 * - app.comment.nav.NavigationArguments
 * - snackbar.CustomSnackbar
 * - app.viewer2.EpisodeViewerFragment
 * - com.lorvarix.feature.comment.CommentListActivity
 * - java.util.Locale
 * - com.lorvarix.ui.signin.SignInActivity
 */
class ViewerEventHandlerCoroutine(private val viewer: EpisodeViewerFragment) {
    suspend fun run(action: NavigationAction) {
        when (action) {
            is ServerModeEvent -> viewer.showCommentDialog()
            is ClientModeEvent -> {
                // Sign-in is started through the fragment's signInLauncher rather than
                // startActivity.
                val intent = SignInIntents.createIntent(viewer.requireContext(), null)
                viewer.signInLauncher.launch(intent)
            }
            is ShowLoadingEvent -> {
                viewer.binding?.root?.let { view ->
                    val snackbar = showSnackbar(view, -1, viewer.getString(R.string.comment_loading_tried))
                    snackbar.applyAnchorView(viewer.binding?.view)
                    snackbar.show()
                }
            }
            is ShowDialogEvent -> {
                // Clearing the page index here matters to MoveToInitialPosition, which prefers a
                // saved index over the action's own position.
                viewer.getEpisodeViewModel().clearPageIndex()
                viewer.getContentsViewModel().setOriginalMode(true)
                viewer.binding?.root?.let { view ->
                    val snackbar = showSnackbar(view, -1, viewer.getString(R.string.message_no_comment))
                    snackbar.applyAnchorView(viewer.binding?.view)
                    snackbar.show()
                }
            }
            is NavigateToCommentList -> {
                // getContext() returns null when the fragment is not attached, and then no
                // activity is started.
                viewer.getContext()?.let { ctx ->
                    val intent = Intent(ctx, CommentListActivity::class.java).apply {
                        // The list type is sent as its name string; the other action extras copy
                        // the navigation arguments field by field.
                        putExtra("extra_comment_list_type", action.args.listType.name)
                        putExtra("extra_content_id", action.args.contentId)
                        putExtra("extra_content_title", action.args.contentTitle)
                        putExtra("extra_content_alias", action.args.contentAlias)
                        putExtra("extra_episode_id", action.args.episodeId)
                        putExtra("extra_episode_display_name", action.args.episodeDisplayName)
                        putExtra("extra_episode_type", action.args.episodeType)
                        putExtra("extra_episode_alias", action.args.episodeAlias)
                        putExtra("extra_user_id", action.args.userId)
                        putExtra("extra_nickname", action.args.nickname)
                        putExtra("extra_user_type", action.args.userType)
                        // Locale extras come from the required locale: languageWithCountry as is,
                        // the language uppercased and country2 lowercased with Locale.ROOT so the
                        // result does not depend on the device locale.
                        putExtra("extra_locale", viewer.requireLocale().languageWithCountry)
                        putExtra("extra_device_id", action.args.deviceId)
                        putExtra("extra_topic", viewer.server.topic())
                        putExtra("extra_lang", viewer.requireLocale().language.uppercase(Locale.ROOT))
                        putExtra("extra_country_code", viewer.requireLocale().country2.lowercase(Locale.ROOT))
                        putExtra("extra_x_api_secret_key", "YOUR_API_SECRET_KEY")
                        putExtra("extra_app_version", "2026.9.0p")
                    }
                    viewer.startActivity(intent)
                }
            }
            is MoveToInitialPosition -> {
                // A saved page index takes priority over action.position and is cleared once used,
                // so it applies to a single move.
                val position = viewer.getEpisodeViewModel().getPageIndexValue()
                val fragments = viewer.getChildFragmentManager().getFragments()
                // Only the first child implementing PositionMover moves; with none present no move
                // happens, but a saved index is still cleared.
                val firstMover = fragments.filterIsInstance<PositionMover>().firstOrNull()
                if (position != null) {
                    firstMover?.moveToPosition(position)
                    viewer.getEpisodeViewModel().clearPageIndex()
                } else {
                    firstMover?.moveToPosition(action.position)
                }
            }
        }
    }
}

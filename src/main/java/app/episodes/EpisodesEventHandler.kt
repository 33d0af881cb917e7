/*
 * Handles one event for the episode list fragment, with the branch fixed by type: referrer
 * redirect, error handling, menu actions, favorite icon, menu refresh and a one-time like hint.
 * Each branch reads the view models, binding and preferences when it is called instead of keeping
 * copies, so one handler can run many times. A value whose runtime type does not match its branch
 * makes the cast throw. A null value skips branches 1, 4 and 5.
 */
package app.episodes

import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import app.util6.buildMessageDialog
import app.query.showSnackbar
import app.recent.ActivityDismissListener
import app.signin.SignInIntents
import app.viewer2.DialogButtonListener
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance handles one event kind, fixed by type. The runtime type of value depends on it: an
 * error state, a MenuItem, an episode alias, a like flag, a (ComicEpisodes, Boolean) pair or a
 * comic alias. Kinds 3, 7, 8, 9 and the refresh branch are in EpisodesEventHandlerOtherVersion.
 */
class EpisodesEventHandler(
    private val fragment: EpisodeListFragment2,
    private val type: Int
) : (Any?) -> Unit {

    /**
     * Types with no branch here, such as 3, fall through the when and do nothing.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Runs only when a referrer alias is present. bindEpisodes(null, null) is always
                // called first. Only Purchase and LibraryPurchase referers are then opened for
                // that alias, and any other referer, including null, stops there.
                fragment.comicViewModel.referrerState.value?.let { alias ->
                    fragment.bindEpisodes(null, null)
                    val referer = fragment.comicViewModel.referrerEvent.value
                    when (referer) {
                        ComicReferer.Purchase,
                        ComicReferer.LibraryPurchase -> {
                            fragment.episodesViewModel.openReferer(alias, referer)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }

            1 -> {
                (value as CoroutineState.Error?)?.cause?.let {
                    when (it) {
                        is HttpError.Unauthorized -> {
                            // A null context means the fragment is detached, so no sign-in screen
                            // starts. Otherwise the result comes back through signInLauncher.
                            fragment.context?.let { context ->
                                SignInIntents.createIntent(context, null)
                                    .let { intent -> fragment.signInLauncher.launch(intent) }
                            }
                        }
                        is HttpError.Forbidden -> {
                            fragment.showAdultAuth()
                        }
                        is HttpError.Gone -> {
                            // The null-context check comes first, so requireActivity is reached
                            // only while the fragment is attached.
                            fragment.context?.let { context ->
                                buildMessageDialog(R.string.message_comic_gone, context)
                                    .setPositiveButton(R.string.confirm, DialogButtonListener(0))
                                    .setOnDismissListener(ActivityDismissListener(0, fragment.requireActivity()))
                                    .create()
                                    .show()
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }

            2 -> {
                // This is a non-null cast, so a null or non-MenuItem value throws.
                val item = value as MenuItem
                // Because the action runs in the view lifecycle scope, it is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = EpisodesMenuAction(item, fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            4 -> {
                (value as Boolean?)?.let { liked ->
                    fragment.menuProvider
                        .findMenuItem(R.id.episodes_action_favorite)
                        ?.setIcon(
                            if (liked) {
                                R.drawable.ic_heart_pink_white_outline
                            } else {
                                R.drawable.ic_heart_white
                            }
                        )
                }
            }
            5 -> {
                val liked = value as Boolean?
                liked?.let {
                    // Rebuilds the menu from the current episodes (the pair's first) and the
                    // title, either of which is null before loading, together with the new liked
                    // flag.
                    fragment.updateMenu(
                        fragment.episodesViewModel.episodesState.value?.first,
                        fragment.episodesViewModel.comicTitleLive.value,
                        liked
                    )
                }
            }
            6 -> {
                // The hint appears at most once. The flag is stored even when the binding is null
                // and no snackbar was shown.
                if (!fragment.preferences.getBoolean("key_episodes_like_message", false)) {
                    fragment.binding?.root?.let { parent ->
                        showSnackbar(
                            parent,
                            -1,
                            fragment.getString(R.string.message_like_episode)
                        )
                            .setAnchorView(fragment.binding?.contentLayout)
                            .show()
                    }
                    // apply() writes to disk in the background, but the in-memory value is already
                    // true for the next event.
                    fragment.preferences.edit()
                        .putBoolean("key_episodes_like_message", true)
                        .apply()
                }
            }
        }
    }
}

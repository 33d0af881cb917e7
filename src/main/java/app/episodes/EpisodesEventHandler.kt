package app.episodes

import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import app.collections3.safeOnBackPressed
import app.comic.dialog.EpisodeViewHelper
import app.comic.permission.ComicEpisodePermissionParameter
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.util6.buildMessageDialog
import app.query.showSnackbar
import app.signin.SignInIntents
import app.viewer2.DialogButtonListener
import app.viewer2.EpisodeIntents
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.launch

/**
 * Each instance handles one event kind, fixed by type. The runtime type of value depends on it: an
 * error state, a MenuItem, an episode alias, a like flag, a (ComicEpisodes, Boolean) pair or a
 * comic alias. Any type outside 0..9 falls to the refresh branch.
 */
class EpisodesEventHandler(
    private val fragment: EpisodeListFragment2,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // This does nothing until a comic alias is known. The bound list is cleared first,
                // but episodes are fetched again only for Purchase and LibraryPurchase referers.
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
                            fragment.context?.let { context ->
                                SignInIntents.createIntent(context, null)
                                    .let { intent -> fragment.signInLauncher.launch(intent) }
                            }
                        }
                        is HttpError.Forbidden -> {
                            fragment.showAdultAuth()
                        }
                        is HttpError.Gone -> {
                            fragment.context?.let { context ->
                                buildMessageDialog(R.string.message_comic_gone, context)
                                    .setPositiveButton(R.string.confirm, DialogButtonListener(0))
                                    .setOnDismissListener(BadgeUtils(fragment, 0))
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
                val item = value as MenuItem
                // This runs in the view lifecycle scope, so it is cancelled together with the
                // view.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.processAction(item)
                }
            }
            3 -> {
                fragment.episodesViewModel.selectEpisode(
                    value as String,
                    fragment.tabVisibility.value
                )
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
                    fragment.updateMenu(
                        fragment.episodesViewModel.episodesState.value?.first,
                        fragment.episodesViewModel.comicTitleLive.value,
                        liked
                    )
                }
            }
            6 -> {
                // The like hint shows at most once per preferences store. The flag is written even
                // when the binding is null and no snackbar appeared.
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
                    fragment.preferences.edit()
                        .putBoolean("key_episodes_like_message", true)
                        .apply()
                }
            }
            7 -> {
                (value as String?)?.let { episodeAlias ->
                    val comicAlias =
                        fragment.comicViewModel.referrerState.value
                    val referer = fragment.comicViewModel.referrerEvent.value
                    comicAlias?.let {
                        fragment.context?.let { context ->
                            fragment.startActivity(
                                EpisodeIntents.newIntent(
                                    context as FragmentContextWrapper,
                                    it,
                                    episodeAlias,
                                    referer = referer
                                )
                            )
                        }
                    }
                    // The pending alias is cleared even when no comic alias or context was
                    // available.
                    fragment.episodesViewModel.setEpisodeAlias(null)
                }
            }
            8 -> {
                (value as Pair<ComicEpisodes, Boolean>?)?.let { pair ->
                    val episodes = pair.first
                    // False means the episodes are not ready to show, so nothing changes.
                    when (pair.second) {
                        false -> {
                            // do nothing
                        }
                        true -> {
                            fragment.progressState.setVisible(true)
                            fragment.binding?.collapsingToolbar?.title = episodes.comic.title
                            fragment.menuProvider
                                .findMenuItem(R.id.episodes_action_share)
                                ?.isVisible = !(episodes.comic.properties?.expired == true)
                            fragment.updateMenu(
                                episodes,
                                fragment.episodesViewModel.comicTitleLive.value,
                                fragment.episodesViewModel.isSubscribed().value
                            )
                            fragment.setTitleForReferer(
                                fragment.comicViewModel.referrerEvent.value
                            )
                            // Only the Purchase referer can block the content. Expired is checked
                            // before notForSale, so an expired comic shows only the expired
                            // dialog.
                            val check = when (fragment.comicViewModel.referrerEvent.value) {
                                ComicReferer.Purchase -> {
                                    when {
                                        episodes.comic.properties?.expired == true -> {
                                            fragment.context?.let {
                                                buildMessageDialog(R.string.message_unregistered_expired, it)
                                                    .setPositiveButton(R.string.confirm, DialogButtonListener(0))
                                                    .setOnDismissListener(BadgeUtils(fragment, 1))
                                                    .create()
                                                    .show()
                                            }
                                            false
                                        }
                                        episodes.comic.properties?.notForSale == true -> {
                                            fragment.context?.let {
                                                buildMessageDialog(R.string.message_unregistered_not_for_sale, it)
                                                    .setPositiveButton(R.string.confirm, DialogButtonListener(0))
                                                    .setOnDismissListener(BadgeUtils(fragment, 2))
                                                    .create()
                                                    .show()
                                            }
                                            false
                                        }
                                        else -> {
                                            true
                                        }
                                    }
                                }
                                else -> {
                                    true
                                }
                            }
                            // When blocked, neither the content nor the episodes are bound. Only
                            // the dismiss listener from the dialog follows.
                            if (check) {
                                try {
                                    // Purchase and LibraryPurchase get different child screens.
                                    // Any other referer leaves content_layout unchanged.
                                    val content = when (fragment.comicViewModel.referrerEvent.value) {
                                        ComicReferer.Purchase -> EpisodePurchaseFragment()
                                        ComicReferer.LibraryPurchase -> EpisodeListFragment3()
                                        else -> null
                                    }
                                    content?.let {
                                        // commitNow applies the replacement synchronously, before
                                        // bindEpisodes runs below.
                                        fragment.childFragmentManager.beginTransaction()
                                            .replace(R.id.content_layout, it)
                                            .commitNow()
                                    }
                                } catch (t: Throwable) {
                                    // If the transaction throws, the screen navigates back. The
                                    // episodes are still bound afterwards.
                                    fragment.activity?.onBackPressedDispatcher?.safeOnBackPressed()
                                }
                                fragment.bindEpisodes(episodes, EpisodesEventHandler(fragment, 3))
                            }
                        }
                    }
                }
            }

            9 -> {
                (value as String?)?.let { comicAlias ->
                    fragment.episodesViewModel.reset()
                    fragment.episodesViewModel.openComic(comicAlias)
                    // An episode alias in the arguments resets the state and starts the permission
                    // flow for that episode.
                    fragment.arguments
                        ?.getString(ComicEpisodesParam.EpisodeAlias.value)
                        ?.let { episodeAlias ->
                            EpisodeListFragment2.resetState(fragment, 2)
                            EpisodeViewHelper.applyState(
                                fragment,
                                ComicEpisodePermissionParameter(
                                    comicAlias,
                                    episodeAlias = episodeAlias,
                                    referer = fragment.comicViewModel.referrerEvent.value
                                )
                            )
                        }
                }
            }

            else -> {
                // A true value also stops the refreshing indicator and resets state first. Any
                // other value only refreshes.
                if (value == true) {
                    fragment.episodesViewModel.setRefreshing(false)
                    fragment.episodesViewModel.reset()
                }
                fragment.episodesViewModel.refresh(true)
            }
        }
    }
}

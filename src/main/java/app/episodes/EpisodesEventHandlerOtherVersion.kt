package app.episodes

import app.collections3.safeOnBackPressed
import app.comic.dialog.EpisodeViewHelper
import app.comic.permission.ComicEpisodePermissionParameter
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.viewer2.EpisodeIntents
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import app.util6.buildMessageDialog
import app.recent.ActivityDismissListener
import app.viewer2.DialogButtonListener
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.ComicReferer

// Kinds 3, 7, 8, 9 and the refresh default of EpisodesEventHandler (another version), moved here unchanged: nothing constructs
// them (kind 3 only kind 8 does) and they call members that exist in no version (selectEpisode(alias, tabVisibility),
// setEpisodeAlias, progressState.setVisible, reset, resetState(fragment, 2), setRefreshing). Left out of the build.
class EpisodesEventHandlerOtherVersion(
    private val fragment: EpisodeListFragment2,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            3 -> {
                fragment.episodesViewModel.selectEpisode(
                    value as String,
                    fragment.tabVisibility.value
                )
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
                                                    .setOnDismissListener(ActivityDismissListener(1, fragment.requireActivity()))
                                                    .create()
                                                    .show()
                                            }
                                            false
                                        }
                                        episodes.comic.properties?.notForSale == true -> {
                                            fragment.context?.let {
                                                buildMessageDialog(R.string.message_unregistered_not_for_sale, it)
                                                    .setPositiveButton(R.string.confirm, DialogButtonListener(0))
                                                    .setOnDismissListener(ActivityDismissListener(2, fragment.requireActivity()))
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

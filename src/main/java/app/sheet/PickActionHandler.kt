/*
 * Performs one sheet action on an untyped argument, with the branch fixed by type at construction.
 * Types 0 to 2 set the fragment's panel visibility. Type 3 fills the sheet's RecyclerView with a
 * ComicPickAdapter for a picks list, or dismisses the dialog when the list is empty. Type 4 opens
 * a comic's episode list, and any other value opens its first episode. The adapter built in branch
 * 3 receives types 4 and 5 of this class for its comic and episode clicks.
 */
package app.sheet

import app.analytics2.AnalyticsTracker
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.episodes.ComicUtils
import app.viewer2.EpisodeIntents
import com.lorvarix.library.data.core.comic.Comic

class PickActionHandler(
    private val fragment: SheetFragment,
    // Selects which of the fragment's callbacks this handler performs
    private val type: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        when (type) {
            // data must be a Boolean here; anything else throws ClassCastException.
            0, 1, 2 -> fragment.setPanelVisible(data as Boolean)
            3 -> {
                // A null list does nothing; the cast is unchecked, so the element type is not
                // verified.
                val picks = data as List<Comic>? ?: return
                if (picks.isEmpty()) {
                    fragment.dialog?.dismiss()
                } else {
                    fragment.binding?.recyclerView?.apply {
                        // Setup happens only once: if the list already has a ComicPickAdapter, a
                        // later picks list is ignored.
                        if (adapter as? ComicPickAdapter == null) {
                            val pickAdapter = ComicPickAdapter(
                                fragment.viewLifecycleOwner,
                                fragment.serverProvider!!,
                                picks,
                                PickSubscriptionHandler(fragment, 0),
                                PickSubscriptionHandler(fragment, 1),
                                PickActionHandler(fragment, 4),
                                PickActionHandler(fragment, 5),
                            )
                            val decoration = HorizontalItemDecoration(
                                fragment.resources,
                                2131166473,
                                2131166473,
                                2131166161,
                                2131166161,
                                2131166172,
                                2131166172,
                            )
                            // Removing from the last index down keeps the lower indices valid, so
                            // the new decoration ends up the only one.
                            for (i in itemDecorationCount - 1 downTo 0) {
                                removeItemDecorationAt(i)
                            }
                            addItemDecoration(decoration)
                            adapter = pickAdapter
                        }
                    }
                }
            }
            4 -> {
                val comic = data as Comic
                // Without an attached context nothing is tracked or started.
                val context = fragment.context ?: return
                AnalyticsTracker.trackComicSelect(comic.title, "viewer.pick")
                fragment.startActivity(
                    ComicUtils.createComicEpisodesIntent(
                        context,
                        comic.alias,
                        null
                    )
                )
            }
            else -> {
                val comic = data as Comic
                // Returns before tracking when the comic has no episode properties or no
                // first-episode alias.
                val properties = comic.episodeProperties ?: return
                val alias = properties.episodeAliasForFirst ?: return
                val context = fragment.context ?: return
                AnalyticsTracker.trackEpisodeSelect(comic.title, alias, "viewer.pick")
                fragment.startActivity(
                    EpisodeIntents.newIntent(context as FragmentContextWrapper, comic.alias, alias, null)
                )
            }
        }
    }
}

package app.home2

import app.analytics2.AnalyticsTracker
import app.episodes.ComicUtils

/**
 * Handles the list events of [CoinTypeListFragment]: scrolling to the top, the
 * refresh state and opening a comic by its alias.
 */
class ListRefreshHandler(
    private val owner: CoinTypeListFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * kind 0 scrolls to the top and kind 1 mirrors the refresh state. Any other kind treats t as a
     * comic alias and opens it.
     */
    override fun invoke(t: Any?) {
        if (0 == kind) {
            owner.binding?.recyclerView?.smoothScrollToPosition(0)
            return
        }
        if (1 == kind) {
            // t must be a non-null Boolean, or the cast throws.
            t as Boolean
            owner.binding?.refreshLayout?.isRefreshing = t
            // Stored item states are dropped only when a refresh starts, not when it ends.
            if (t) {
                (owner.binding?.recyclerView?.adapter as? PresentRewardAdapter)
                    ?.itemStates
                    ?.clear()
            }
            return
        }
        t as String

        AnalyticsTracker.trackComicSelect(t, "present")
        // The selection is tracked even when the fragment is detached. Only the activity start
        // needs a context.
        owner.context?.let {
            owner.startActivity(ComicUtils.createComicEpisodesIntent(it, t, null))
        }
    }
}

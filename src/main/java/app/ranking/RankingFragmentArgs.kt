/*
 * Builds a RankingFragment with its tracker, tab and genre stored in the arguments bundle, and
 * reads the tab back from any fragment's arguments.
 */
package app.ranking

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lorvarix.library.data.core.ranking.RankingTab

object RankingFragmentArgs {
    fun createArguments(
        tracker: String,
        rankingTab: RankingTab?,
        rankingGenre: String? = null,
        eventListener: ((Any?) -> Unit)? = null,
    ): RankingFragment {
        val fragment = RankingFragment()
        // The listener is a plain field, not a bundle entry, so only this instance carries it.
        fragment.eventListener = eventListener
        // The tab is stored by its value string, and the title entry is null so the fragment takes
        // its title from the tab.
        fragment.arguments = bundleOf(
            RankingArgument.Tracker.value to tracker,
            RankingArgument.Tab.value to rankingTab?.value,
            RankingArgument.Genre.value to rankingGenre,
            RankingArgument.Title.value to null,
        )
        return fragment
    }

    /**
     * Looks up the stored string with RankingTab.find; when there are no arguments, null is passed
     * to it.
     */
    val Fragment.rankingTab: RankingTab?
        get() = RankingTab.find(arguments?.getString(RankingArgument.Tab.value))
}

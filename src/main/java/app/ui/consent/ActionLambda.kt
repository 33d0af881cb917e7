/*
 * Adapts a target object and a kind number to a one-argument function. Kind 12 sets up or moves a
 * SearchTabFragment's tab pager when a recent-books preference arrives. Kind 16 returns an episode
 * preference with a new page-turn mode. Kind 17 forwards a Filter to a tag group holder's
 * callback, and any other kind submits a paged list to an adapter. Every kind except 16 returns
 * Unit.
 */
package app.ui.consent

import androidx.paging.PagedList
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import app.pageturn2.PageTurnMode
import app.comment.ui.TagGroupViewHolder
import app.tagsearch.Filter
import ui.list.PagedViewAdapter
import app.recent.books.SearchTabFragment
import app.recent.books.TabPagerAdapter
import app.ui.tabs.requestLayoutFix
import app.ui.tabs.setLocalizedTabText

/**
 * One Function1 class serves many callbacks, chosen by kind; each kind casts target and p1 to
 * fixed types, so a mismatched pair throws ClassCastException when invoked. The kinds no caller
 * constructs are in ActionLambdaLibraryRepeats and ActionLambdaOtherVersion.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            12 -> {
                val preference = p1 as RecentBooksPreference
                val p = target as SearchTabFragment
                val observer = p.binding
                val pager = observer?.pager

                val adapter = pager?.adapter as? TabPagerAdapter
                // With no TabPagerAdapter yet, the pager is set up once: adapter, page callback,
                // first selection and tab mediator; later calls only move the selection.
                if (adapter == null) {
                    pager?.run {
                        this.adapter = TabPagerAdapter(p, p.tabs)
                        val callback = p.tabTitles
                        // Unregistering first keeps the same callback from being registered twice.
                        this.unregisterOnPageChangeCallback(callback)
                        this.registerOnPageChangeCallback(callback)

                        // A missing authority (-1) and the first tab (0) both select index 0; an
                        // authority found at index 2 selects 2 without animation.
                        val currentIdx = p.tabs
                            .indexOfFirst { it.authority == preference.authority }
                            .takeIf { it > 0 } ?: 0

                        this.setCurrentItem(currentIdx, false)
                    }

                    observer?.run {
                        // Runs for each tab while the mediator fills the TabLayout;
                        // localeSettings!! throws if the fragment has none.
                        val configure = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                            setLocalizedTabText(tab, p.tabs[position].title, p.localeSettings!!)
                        }
                        val mediator = TabLayoutMediator(this.tabs, this.pager, configure)
                        // attach needs the ViewPager2 adapter already set, which the pager block
                        // above has done.
                        mediator.attach()
                        this.tabs.requestLayoutFix()
                    }
                } else {
                    pager?.run {
                        val currentIdx = p.tabs
                            .indexOfFirst { it.authority == preference.authority }

                        // Later updates ignore an unknown authority and skip the call when that
                        // tab is already current; setCurrentItem without a flag animates the move.
                        if(currentIdx > -1) {
                            if(currentIdx != this.currentItem) {
                                this.setCurrentItem(currentIdx)
                            }
                        }
                    }
                }
                return Unit
            }
            16 -> {
                p1 as ComicEpisodePreference
                // Returns a copy with only pageTurnEffect replaced.
                return p1.copy(pageTurnEffect = target as PageTurnMode)
            }
            17 -> {
                val item = p1 as Filter
                val holder = target as TagGroupViewHolder
                // Nothing happens when the holder has no itemCallback.
                holder.itemCallback?.invoke(item, holder)
                return Unit
            }
            else -> {
                val list = p1 as PagedList<Any>?
                val submitter = target as PagedViewAdapter<Any>
                submitter.submitList(list)
                return Unit
            }
        }
    }
}

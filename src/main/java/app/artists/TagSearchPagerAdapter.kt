/*
 * Pager adapter serving one of two tab kinds, chosen by kind. Kind 0 holds artist tabs, whose
 * fragments come from each tab's creator. Kind 1 holds search tab states, each producing a
 * TagSearchFragment whose arguments carry the tab value and a total-match flag. Only kind 0 uses
 * stable ids from layoutId; kind 1 uses the base class's position-based ids.
 */
package app.artists

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.browse.ui.TagSearchFragment
import app.browse.ui.TagSearchSimpleKey
import app.tagsearch2.SearchTabState

internal class TagSearchPagerAdapter constructor(
    fragment: Fragment,
    val kind: Int,
    val tabs: List<Any>
) : FragmentStateAdapter(fragment) {
    constructor(fragment: Fragment, tabs: List<ArtistTab>) : this(fragment, 0, tabs)

    constructor(tabs: ArrayList<SearchTabState>, fragment: Fragment) : this(fragment, 1, tabs)

    override fun getItemId(position: Int): Long {
        if (kind != 0) return super.getItemId(position)
        // Ids must agree with containsItem so that saved fragments are matched back to their tabs;
        // two tabs with the same layoutId would share an id.
        return (tabs[position] as ArtistTab).layoutId.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        if (kind != 0) return super.containsItem(itemId)
        return tabs.any { (it as ArtistTab).layoutId.toLong() == itemId }
    }

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return when (kind) {
            0 -> (tabs[position] as ArtistTab).creator() as Fragment
            else -> {
                val tabState = tabs[position] as SearchTabState
                val tab = tabState.tab
                val fragment = TagSearchFragment()
                val bundle = Bundle()
                bundle.putString(TagSearchSimpleKey.Tab.getValue(), tab.value)
                // A null initialTotalMatch is stored as false.
                bundle.putBoolean(TagSearchSimpleKey.TotalMatch.getValue(), tabState.initialTotalMatch == true)
                fragment.arguments = bundle
                fragment
            }
        }
    }
}

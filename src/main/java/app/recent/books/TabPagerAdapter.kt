/*
 * Pages a fixed tab list in a ViewPager2, creating a new fragment on each createFragment call.
 */
package app.recent.books

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(fragment: Fragment, val tabs: List<RecentBooksTab>) : FragmentStateAdapter(fragment) {

    public override fun getItemCount(): Int {
        return this.tabs.size
    }

    public override fun getItemId(position: Int): Long {
        // Item ids come from the tab title, and containsItem uses the same mapping, so tabs with
        // equal titles share an id.
        return this.tabs[position].title.toLong()
    }

    public override fun containsItem(itemId: Long): Boolean {
        return this.tabs.any { it.title.toLong() == itemId }
    }

    public override fun createFragment(position: Int): Fragment {
        return this.tabs[position].creator.invoke() as Fragment
    }
}

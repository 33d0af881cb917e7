/*
 * Pages through the given tabs, with one fragment per tab made by that tab's creator.
 */
package app.recent

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    fragment: Fragment,
    val tabs: List<AuthorityTab>
) : FragmentStateAdapter(fragment) {

    /**
     * Each item id is the tab's title as a Long, so titles must differ for fragments to stay
     * apart; containsItem checks the same ids.
     */
    override fun getItemId(position: Int): Long {
        return tabs[position].getTitle().toLong()
    }

    override fun containsItem(itemId: Long): Boolean = tabs.any { it.getTitle().toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        return tabs[position].getCreator().invoke() as Fragment
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}

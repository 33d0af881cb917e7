package app.library

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LibraryTabsAdapter(
    fa: Fragment,
    private val tabs: List<LibraryTab>
) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        val factory = tabs[position].creator
        return factory.invoke() as Fragment
    }

    override fun getItemCount(): Int = tabs.size

    /**
     * Ids come from each tab's layoutId, so every tab needs a distinct layout id to keep its
     * fragment separate.
     */
    override fun getItemId(position: Int): Long {
        val tab = tabs[position]
        return tab.layoutId.toLong()
    }

    /** The ids getItemId gives: without it, no tab's id is known and each page's fragment is rebuilt. */
    override fun containsItem(itemId: Long): Boolean = tabs.any { it.layoutId.toLong() == itemId }

}

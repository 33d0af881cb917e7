package app.browse.ui

import com.google.android.material.tabs.TabLayout
import app.binding.MainBinding

/**
 * A TabLayout.OnTabSelectedListener that, when a tab is selected,
 * moves the pager to the tab's position without animation.
 */
class TabSelectedListener(
    val binding: MainBinding,
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        // no-op
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // false jumps straight to the page without a smooth scroll. Reselecting the current tab
        // does nothing.
        binding.pager.setCurrentItem(tab.position, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // no-op
    }
}

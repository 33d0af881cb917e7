/*
 * Keeps the bottom navigation in step with the pager. On each page change it finds the visible tab
 * whose toString equals the current page's title and checks that tab's menu item.
 */
package app.main

import androidx.viewpager2.widget.ViewPager2
import com.lorvarix.ui.main.MainActivity

class PageChangeListener(private val activity: MainActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // A missing binding, a different adapter type or no matching tab returns early and leaves
        // the selection unchanged.
        val pager = activity.binding?.pager ?: return
        val adapter = pager.adapter as? MainPagerAdapter ?: return
        val mainTab = activity.mainViewModel.visibleTabs.find {
            it.toString() == adapter.fragments[pager.currentItem].pageTitle
        }
            ?: return
        activity.binding?.bottomNav?.menu?.findItem(mainTab.getTabId())?.isChecked = true
    }
}

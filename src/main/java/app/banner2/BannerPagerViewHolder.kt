/*
 * Holds the ViewPager2 and TabLayout indicator for one rolling banner row, along with the owner,
 * server provider and optional click callback used for its pages. pageCallback keeps the
 * page-change listener that is currently registered on the pager. release() unregisters it and
 * clears the field, so calling release() again does nothing.
 */
package app.banner2

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.binding.ViewPagerBinding
import app.lorvarix.common.ServerProvider
import com.google.android.material.tabs.TabLayout
import list.item.RollingBannerItem
import ui.list.BindingViewHolder

class BannerPagerViewHolder(
    binding: ViewPagerBinding,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val onBannerClicked: ((RollingBannerItem) -> Unit)?,
) : BindingViewHolder(binding) {

    val pager: ViewPager2 = binding.comicEpisodeContentsScrollRollingBannerItemContents
    val indicator: TabLayout = binding.comicEpisodeContentsScrollRollingBannerItemIndicator

    var pageCallback: TabPageChangeCallback? = null

    override fun release() {
        pageCallback?.run {
            pager.unregisterOnPageChangeCallback(this)
        }
        pageCallback = null
    }
}

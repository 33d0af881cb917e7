/*
 * Tells DiffUtil that two banner items are the same entry when their banner ids match, and
 * unchanged only when the items are equal.
 */
package app.banner2

import androidx.recyclerview.widget.DiffUtil
import list.item.RollingBannerItem

class BannerDiffCallback : DiffUtil.ItemCallback<RollingBannerItem>() {

    override fun areItemsTheSame(oldItem: RollingBannerItem, newItem: RollingBannerItem): Boolean {
        return oldItem.banner.id == newItem.banner.id
    }

    override fun areContentsTheSame(oldItem: RollingBannerItem, newItem: RollingBannerItem): Boolean {
        return oldItem == newItem
    }
}

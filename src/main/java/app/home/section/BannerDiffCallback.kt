/*
 * Lets DiffUtil compare banners: two banners are the same item when their ids match, and unchanged
 * only when they are fully equal.
 */
package app.home.section

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.banner.Banner

class BannerDiffCallback : DiffUtil.ItemCallback<Banner>() {
    override fun areItemsTheSame(oldItem: Banner, newItem: Banner) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Banner, newItem: Banner) =
        oldItem == newItem
}

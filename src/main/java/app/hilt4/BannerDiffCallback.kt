/*
 * Banners with equal ids count as the same row, and a row is redrawn only when the banners are not
 * equal.
 */
package app.hilt4

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.banner.Banner

class BannerDiffCallback : DiffUtil.ItemCallback<Banner>() {
    override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
        return oldItem == newItem
    }
}

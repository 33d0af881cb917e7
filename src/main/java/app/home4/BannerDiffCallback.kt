/*
 * Tells DiffUtil how to match Banner entries: the same id means the same item, and full equality
 * decides whether it must be rebound.
 */
package app.home4

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.banner.Banner

class BannerDiffCallback: DiffUtil.ItemCallback<Banner>() {

    override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {

        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
        return oldItem == newItem
    }
}

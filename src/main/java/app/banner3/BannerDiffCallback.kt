/*
 * Lets ListAdapter match banners by id and redraw a row only when the new banner is not equal to
 * the old one.
 */
package app.banner3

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

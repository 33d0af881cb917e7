/*
 * Tells ListAdapter how to diff banner lists. Items match by id, and a matched banner is rebound
 * only when equals reports that it changed.
 */
package app.sale.banners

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

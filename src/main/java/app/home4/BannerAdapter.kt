/*
 * Feeds a list of Banner items into PublisherBannerViewHolder rows, each inflated from
 * ImageLabelBinding, and every row shares the adapter's server, lifecycle owner and click handler.
 * The ListAdapter base compares submitted lists with BannerDiffCallback and calls onBindViewHolder
 * for the positions that changed, which passes each item to the holder's bind.
 */
package app.home4

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageLabelBinding
import app.dispatch.ActionHandler
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.banner.Banner

class BannerAdapter(
    private val bannerClickListener: ActionHandler,
    private val server: ServerProvider,
    private val owner: LifecycleOwner
): ListAdapter<Banner, RecyclerView.ViewHolder>(BannerDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PublisherBannerViewHolder(
            ImageLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            server,
            this.owner,
            bannerClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only PublisherBannerViewHolder and
        // there is a single view type.
        val bannerHolder = holder as PublisherBannerViewHolder
        // Failures while binding a single item are logged and the item is hidden
        try {
            val banner = getItem(position)
            bannerHolder.bind(banner)
            // itemView here is the holder's own property, the homePublisherBannerItemAction view,
            // so that view is shown or hidden; a later successful bind makes a row visible again
            // after a failure.
            bannerHolder.itemView.visibility = View.VISIBLE
        } catch (e: Throwable) {
            Log.e("BannerAdapter", "Failed to bind banner at position $position", e)
            // INVISIBLE keeps the row's space, so the neighbouring banners do not shift.
            bannerHolder.itemView.visibility = View.INVISIBLE
        }
    }

}

/*
 * Shows Banner items as image cards in a RecyclerView list. onCreateViewHolder inflates a
 * CardImageBinding and gives each BannerViewHolder the adapter's owner, server, size and callback.
 * onBindViewHolder reads those values back from the holder, loads the thumbnail for the current
 * server and starts a click flow in the owner's lifecycleScope. Each holder keeps one click job,
 * and rebinding cancels the old job before it starts a new one.
 */
package app.sale.banners

import com.lorvarix.comics.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.binding.CardImageBinding
import app.download4.MiscUtils
import app.lorvarix.common.ServerProvider
import app.extensions.loadImage
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BannerAdapter(
    owner: LifecycleOwner,
    server: ServerProvider,
    internal val itemSize: Int,
    private val actionCallback: (Any?, Any?) -> Any?,
) : ListAdapter<Banner, BannerViewHolder>(BannerDiffCallback()) {

    private val server = server
    private val owner = owner
    /**
     * Keyed weakly by holder, so this map does not keep recycled holders alive. It keeps at most
     * one live click job per holder.
     */
    private val clickJobs = java.util.WeakHashMap<BannerViewHolder, Job>()

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // getItem throws when the position is out of range, and runCatching turns that into null.
        // The bind then does nothing, so the holder keeps its previous image and click job.
        val item = kotlin.runCatching { getItem(position) }.getOrNull()
        if (item == null) return

        val binding = holder.binding
        val imageView = binding.thumbnailView

        // The server is read when the item is bound. A later server change only shows up once the
        // item is bound again.
        val imageUrl = item.getThumbnail(holder.server.currentServer())

        if (imageUrl == null) {
            // With no URL the card shape is set directly and nothing is loaded.
            imageView.setImageResource(R.drawable.shape_art_card_found)
        } else {
            val placeholder =
                MiscUtils.getDrawableOrNull(R.drawable.shape_art_card_found, imageView.context)
            // itemSize is passed as the width, and the card shape shows while it loads (the
            // helper resizes only when a height is given too, so the image keeps the view's size).
            imageView.loadImage(
                imageUrl,
                width = holder.itemSize,
                placeHolder = placeholder
            )
        }

        // Clicks are throttled so a banner action fires at most once per second
        clickJobs[holder]?.cancel()
        // The job runs in the owner's lifecycleScope, so it also ends when that lifecycle is
        // destroyed, even if the holder is never bound again.
        clickJobs[holder] = binding.root.clicks()
            .throttleFirst(1000L)
            .onEach {
                // item and position are captured at bind time. A click reports the values from the
                // last bind, not the holder's current adapter position.
                holder.actionCallback.invoke(item, position)
            }
            .launchIn(holder.owner.lifecycleScope)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {
        val binding = CardImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder gets the same owner, server, size and callback that were passed to the
        // adapter.
        return BannerViewHolder(binding, owner, server, itemSize, actionCallback)
    }

}

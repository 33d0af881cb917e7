/*
 * Shows rolling banner images in a list that appears endless by reporting a huge item count and
 * wrapping each position onto the real items. Each bind loads the banner image from the server's
 * image host and replaces the holder's click collector. That collector calls the banner callback
 * inside the owner's lifecycleScope. A DiffUtil callback decides how updates to the submitted list
 * are matched.
 */
package app.banner2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBinding
import app.uri.toImageUrl
import app.lorvarix.common.ServerProvider
import app.download4.MiscUtils.getDrawable as getDrawableCompat
import app.uri.UriUtils.toUrlString
import app.util2.MathUtils
import app.flow.throttleFirst
import app.flow.clicks
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import list.item.RollingBannerItem

class BannerAdapter(
    private val items: ArrayList<RollingBannerItem>,
    private val owner: LifecycleOwner,
    private val server: ServerProvider,
    private val onBannerClicked: (RollingBannerItem) -> Unit,
) : ListAdapter<RollingBannerItem, RecyclerView.ViewHolder>(BannerDiffCallback()) {

    /**
     * Holds one click collector per holder, so a recycled holder's old collector is cancelled
     * before a new one starts.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(
            DataBindingUtil.inflate<ImageBinding>(
                LayoutInflater.from(parent.context),
                2131558538,
                parent,
                false
            ),
            owner, server,
            onBannerClicked
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bannerHolder = holder as BannerViewHolder
        val item: RollingBannerItem? = try {
            // The position wraps onto the real items: with 5 items, position 12 maps to index 2.
            // If that index lies outside the submitted list, getItem throws and the holder is left
            // unbound.
            getItem(position % items.size)
        } catch (e: Throwable) {
            null
        }
        if (item != null) {
            val size = item.size
            val imageUrl = toUrlString(toImageUrl("${bannerHolder.server.imageHost()}/${item.banner.imageUrl}"))
            val bannerImage = bannerHolder.bannerImage
            // An empty URL clears the image instead of starting a load.
            if (imageUrl == "") {
                bannerImage.setImageDrawable(null)
            } else {
                try {
                    // A failed load leaves the placeholder or the old image in place, because the
                    // catch below swallows the error.
                    if (bannerImage.context != null) {
                        MathUtils.loadImage(
                            bannerImage,
                            imageUrl,
                            size.width,
                            size.height,
                            bannerImage.resources.getDimensionPixelSize(2131166440),
                            placeholderImage = getDrawableCompat(2131230904, bannerImage.context),
                            diskCacheStrategy = DiskCacheStrategy.DATA,
                        )
                    }
                } catch (e: Throwable) {
                    // Image loading failures are ignored.
                }
            }
            clickJobs[holder]?.cancel()
            // Clicks pass through a 1000 ms throttle. The collector runs in the owner's
            // lifecycleScope, so it also stops when that owner is destroyed.
            clickJobs[holder] = bannerImage.clicks()
                .throttleFirst(1000L)
                .onEach { bannerHolder.onBannerClicked(item) }
                .launchIn(bannerHolder.lifecycleOwner.lifecycleScope)
        }
    }

    override fun getItemCount(): Int {
        // Integer.MAX_VALUE makes scrolling effectively endless. Returning 0 for an empty list
        // keeps the modulo in onBindViewHolder from dividing by zero.
        return if (items.isEmpty()) 0 else Integer.MAX_VALUE
    }
}

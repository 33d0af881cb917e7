/*
 * Shows a list of Banner items as tappable thumbnail images in a RecyclerView. onCreateViewHolder
 * inflates a thumbnail item and wraps it in a BannerViewHolder together with the host string and
 * click handler. onBindViewHolder reads that host and handler back from the holder. List updates
 * are diffed by ListAdapter using BannerDiffCallback.
 */
package app.hilt4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.download4.MiscUtils.getDrawableOrNull
import app.util2.setThumbnail
import app.databinding.ComicThumbnailItemBinding
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.comics.R

class BannerAdapter(
    private val ccdnHost: String,
    private val onClick: BannerClickHandler
    ): ListAdapter<Banner, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The cast relies on onCreateViewHolder, which only ever creates BannerViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder).apply {
            getItem(position).let { item ->
                binding.card.visibility = View.GONE
                binding.thumbnail.apply {
                    visibility = View.VISIBLE
                    // The image address comes from the banner and the host stored on the holder.
                    val thumbnail = item.getThumbnail(holder.ccdnHost)
                    val placeholder = getDrawableOrNull(R.drawable.drawable_default_thumbnail, context)
                    // The dimension is truncated to whole pixels, so 8.6px becomes a radius of 8.
                    setThumbnail(
                        thumbnail,
                        cornerRadius = context.resources.getDimension(R.dimen.horizontal_banner_card_thumbnail_size).toInt(),
                        placeholder = placeholder
                    )
                    // Set again on each bind, so a reused view reports the banner now at this
                    // position.
                    setOnClickListener { holder.onClick(item) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BannerViewHolder(
            ComicThumbnailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ),
            ccdnHost,
            onClick
        )

    companion object {
        // Exposed as a static field so Java callers can reach it.
        @JvmField
        val DIFF_CALLBACK = BannerDiffCallback()
    }
}

/*
 * Holds one thumbnail item binding, plus the host string and click handler that BannerAdapter
 * reads when binding.
 */
package app.hilt4

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComicThumbnailItemBinding

class BannerViewHolder(
    internal val binding: ComicThumbnailItemBinding,
    internal val ccdnHost: String,
    internal val onClick: BannerClickHandler
): RecyclerView.ViewHolder(binding.root)

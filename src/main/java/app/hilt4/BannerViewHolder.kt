package app.hilt4

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.fyber.a_2

/**
 * Holds the adapter's host and click handler for use during binding.
 */
class BannerViewHolder(
    internal val binding: a_2,
    internal val ccdnHost: String,
    internal val onClick: BannerClickHandler
): RecyclerView.ViewHolder(binding.b as FrameLayout)

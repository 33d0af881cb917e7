package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeAutoCurationBinding
import app.lorvarix.common.ServerProvider

/**
 * An auto-curation section of the home list: a title and its curated comics.
 */
class BannerViewHolder(
    val binding: HomeAutoCurationBinding,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider
) : RecyclerView.ViewHolder(binding.root)

/*
 * Holds one banner's image view together with the lifecycle owner, server provider and click
 * callback that BannerAdapter reads when it binds an item and starts its click collector.
 */
package app.banner2

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBinding
import app.lorvarix.common.ServerProvider
import list.item.RollingBannerItem

class BannerViewHolder(
    binding: ImageBinding,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val onBannerClicked: (RollingBannerItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    val bannerImage: AppCompatImageView = binding.imageView
}

/*
 * Holds one banner page's image binding, along with the server provider and lifecycle owner that
 * BannerAdapter reads when it builds the thumbnail and collects taps.
 */
package app.thumbnail

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.ImageBinding2
import app.comic.archive.ComicArchive
import app.lorvarix.common.ServerProvider
import ui.list.BindingViewHolder

class BannerViewHolder(
    binding: ImageBinding2,
    val server: ServerProvider,
    val owner: LifecycleOwner
) : BindingViewHolder(binding) {

    @JvmField internal val holderState = ComicArchive()

    val image: AppCompatImageView = binding.imgThumbnail

    /**
     * Has nothing to release, because the adapter's click collection ends with the owner's
     * lifecycle scope.
     */
    override fun release() {

    }
}

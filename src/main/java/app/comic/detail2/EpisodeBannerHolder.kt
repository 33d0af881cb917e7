/*
 * A list row holder built from a ToolbarItemBinding that exposes its root, container, icon and
 * content views as fields, next to the lifecycle owner, server provider and bannerState it is
 * given.
 */
package app.comic.detail2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.ToolbarItemBinding
import app.image.emit.ItemAction
import app.lorvarix.common.ServerProvider
import ui.list.BindingViewHolder

internal class EpisodeBannerHolder(
    binding: ToolbarItemBinding,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    @JvmField internal val bannerState: ItemAction
) : BindingViewHolder(binding) {

    val rootView: View = binding.root

    val itemContainer: ConstraintLayout = binding.toolbarLayout

    val itemImage: AppCompatImageView = binding.iconView

    val itemAction: View = binding.contentView

    override fun release() {
    }
}

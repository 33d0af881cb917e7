/*
 * Holds one banner row's views plus the owner, server and click handler, which BannerAdapter reads
 * back while binding.
 */
package app.banner3

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconHeaderBinding
import app.lorvarix.common.ServerProvider
import app.dispatch.ActionHandler

class BannerViewHolder(
    binding: IconHeaderBinding,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val onClickBanner: ActionHandler
) : RecyclerView.ViewHolder(binding.root) {

    val thumbnail: AppCompatImageView = binding.icon

    /**
     * Taps are listened for on binding.right, not on the row root.
     */
    val actionView: View = binding.right

}

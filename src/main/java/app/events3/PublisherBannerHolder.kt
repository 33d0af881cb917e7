/*
 * View holder that exposes the header binding's container, icon and label under banner names, and
 * keeps the lifecycle owner, server, index and action callback for whatever binds it. release has
 * nothing to free.
 */
package app.events3

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemHeaderBinding3
import app.lorvarix.common.ServerProvider
import com.google.android.material.textview.MaterialTextView
import ui.list.BindingViewHolder

class PublisherBannerHolder(
    binding: ItemHeaderBinding3,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val index: Int,
    val actionCallback: (Int, Any) -> Unit
) : BindingViewHolder(binding) {

    val actionView: View = binding.iconContainer
    val bannerImage: AppCompatImageView = binding.icon
    val titleView: MaterialTextView = binding.label

    override fun release() = Unit
}

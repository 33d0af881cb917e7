/*
 * Holds a banner image binding with the server and lifecycle owner the adapter reads at bind time;
 * release does nothing, so click jobs end only through the adapter.
 */
package app.recent

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.ImageItemBinding2
import app.lorvarix.common.ServerProvider
import ui.list.BindingViewHolder
import app.util.AppHelpers

class RecentOriginalBannerViewHolder(
    binding: ImageItemBinding2,
    val server: ServerProvider,
    val owner: LifecycleOwner
) : BindingViewHolder(binding) {
    val view: View = binding.contentView
    private val scrollState = AppHelpers

    override fun release() {
    }
}

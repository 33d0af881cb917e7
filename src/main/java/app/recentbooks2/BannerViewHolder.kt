/*
 * View holder for one banner image item. It exposes the binding's backgroundView as the click
 * target and keeps the server and lifecycle owner that BannerAdapter passes in.
 */
package app.recentbooks2

import android.view.View
import ui.list.BindingViewHolder
import app.binding.ImageItemBinding
import io.reactivex.disposables.CompositeDisposable
import app.lorvarix.common.ServerProvider
import androidx.lifecycle.LifecycleOwner

internal class BannerViewHolder(
    binding: ImageItemBinding,
    val server: ServerProvider,
    val owner: LifecycleOwner
) : BindingViewHolder(binding) {
    @JvmField internal val disposables = CompositeDisposable()
    val action: View = binding.backgroundView

    override fun release() {}
}

/*
 * Keeps a detail row's binding with the lifecycle owner, server provider, view type, span count,
 * column index and dispatcher that bind code reads.
 */
package app.comment.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDetailBindingBase
import app.callback2.CallbackDispatcher
import app.lorvarix.common.ServerProvider
import app.braze2.BrazeSupportInvoker

class CommentItemViewHolder(
    val binding: ItemDetailBindingBase,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val viewType: Int,
    val spanCount: Int,
    val columnIndex: Int,
    @JvmField val actionCallback: CallbackDispatcher
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    /**
     * BrazeSupportInvoker(14) runs only on the first read of value, and its result is cached, so
     * building the holder does no such work.
     */
    val lazyValue: Lazy<Any> = lazy(
        BrazeSupportInvoker(14)
    )
}

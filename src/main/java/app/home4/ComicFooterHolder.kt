/*
 * Wraps a ListLoadingBinding row; it keeps only the binding and lifecycle owner and does not store
 * the two handlers passed in.
 */
package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListLoadingBinding
import app.home3.HomeEventHandler

class ComicFooterHolder(
    val binding: ListLoadingBinding,
    val lifecycleOwner: LifecycleOwner,
    onUiEvent: HomeEventHandler,
    onStartActivity: HomeEventHandler
): RecyclerView.ViewHolder(binding.root)

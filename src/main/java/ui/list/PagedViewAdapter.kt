/*
 * The paged-list form of HolderAdapter: items are diffed through the given callback, and detached
 * holders are released.
 */
package ui.list

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class PagedViewAdapter<I : Any>(
    callback: DiffUtil.ItemCallback<I>
) : PagedListAdapter<I, BindingViewHolder>(callback) {

    final override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Release runs after the superclass handling.
        holder.release()
    }
}

/*
 * Base PagedListAdapter for LifecycleViewHolder subclasses that calls the holder's onDetach
 * whenever its view is detached from the window.
 */
package com.lorvarix.library.core.recyclerview

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class LifecyclePagedListAdapter<T : Any, VH : LifecycleViewHolder> constructor(
  callback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, VH>(callback) {

  override fun onViewDetachedFromWindow(holder: VH) {
    holder.onDetach()
  }
}

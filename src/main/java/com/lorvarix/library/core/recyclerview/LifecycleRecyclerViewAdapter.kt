/*
 * Base RecyclerView adapter that calls a LifecycleViewHolder's onDetach whenever its view is
 * detached from the window.
 */
package com.lorvarix.library.core.recyclerview

import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleRecyclerViewAdapter<VH : LifecycleViewHolder> : RecyclerView.Adapter<VH>() {

  override fun onViewDetachedFromWindow(holder: VH) {
    holder.onDetach()
  }
}

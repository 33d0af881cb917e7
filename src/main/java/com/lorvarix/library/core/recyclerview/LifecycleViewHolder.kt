package com.lorvarix.library.core.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The binding's root becomes itemView, so each holder owns exactly one binding.
 */
abstract class LifecycleViewHolder(val binding: ViewDataBinding) :
  RecyclerView.ViewHolder(binding.root) {
  // Called by the adapters when the holder's view is detached from the window.
  abstract fun onDetach()
}

package app.product

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.braze.tasks.ActionDispatcher

/**
 * Load-state footer row; its retry button calls retryAction through ActionClickListener kind 0.
 */
class RetryViewHolder(
    val binding: LoadStateFooterBinding,
    val retryAction: ActionDispatcher
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)

package app.product

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.NoArgFunction

/**
 * Load-state footer row; its retry button calls retryAction through RetryClickListener.
 */
class RetryViewHolder(
    val binding: LoadStateFooterBinding,
    val retryAction: NoArgFunction
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)

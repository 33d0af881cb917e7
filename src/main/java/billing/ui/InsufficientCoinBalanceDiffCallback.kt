package billing.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * The insufficient-balance row holds one shortfall count; two counts are the same row, and the
 * contents change when the count does.
 */
internal class InsufficientCoinBalanceDiffCallback : DiffUtil.ItemCallback<Int>() {

    override fun areItemsTheSame(source: Int, target: Int): Boolean {
        return true
    }

    override fun areContentsTheSame(source: Int, target: Int): Boolean {
        return source == target
    }
}

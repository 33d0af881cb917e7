/*
 * Tells RecyclerView's list diffing that two coin product groups are the same row when their ids
 * match, and unchanged when they are equal.
 */
package billing.ui

import androidx.recyclerview.widget.DiffUtil
import app.billing.coinproduct.CoinProductGroup2

class CoinItemDiffCallback : DiffUtil.ItemCallback<CoinProductGroup2>() {
    override fun areItemsTheSame(oldItem: CoinProductGroup2, newItem: CoinProductGroup2): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CoinProductGroup2, newItem: CoinProductGroup2): Boolean = 
        oldItem == newItem
}

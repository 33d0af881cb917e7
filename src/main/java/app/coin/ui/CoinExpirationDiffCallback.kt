/*
 * Items match by id, and contents are compared by id as well, so an entry keeping its id is never
 * treated as changed.
 */
package app.coin.ui

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.coin.expiration.CoinExpiration

class CoinExpirationDiffCallback: DiffUtil.ItemCallback<CoinExpiration>() {
    override fun areItemsTheSame(oldItem: CoinExpiration, newItem: CoinExpiration): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CoinExpiration, newItem: CoinExpiration): Boolean =
        oldItem.id == newItem.id
}

/*
 * Decides when two coin charges count as the same list item, comparing only their hash codes for
 * both identity and content, so equal hashes mean no rebind.
 */
package app.coin.charge

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.coin.charge.CoinCharge

class CoinChargeDiffCallback : DiffUtil.ItemCallback<CoinCharge>() {

    override fun areItemsTheSame(source: CoinCharge, target: CoinCharge) = source.hashCode() == target.hashCode()

    override fun areContentsTheSame(source: CoinCharge, target: CoinCharge) = source.hashCode() == target.hashCode()
}

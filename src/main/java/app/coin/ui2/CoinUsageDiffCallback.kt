/*
 * Matches CoinUsage rows across paged list updates. Both item identity and contents are judged by
 * id alone.
 */
package app.coin.ui2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.coin.usage.CoinUsage

internal class CoinUsageDiffCallback : DiffUtil.ItemCallback<CoinUsage>() {
    override fun areContentsTheSame(source: CoinUsage, target: CoinUsage): Boolean {
        return source.id == target.id
    }

    override fun areItemsTheSame(source: CoinUsage, target: CoinUsage): Boolean {
        return source.id == target.id
    }
}

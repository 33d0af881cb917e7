/*
 * Lets DiffUtil match CoinProduct rows by id. Contents also count as equal whenever the ids match,
 * so a product with the same id is never reported as changed.
 */
package billing.ui

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.comics.presenter.billing.model.CoinProduct

class CoinProductDiff : DiffUtil.ItemCallback<CoinProduct>() {
    override fun areItemsTheSame(source: CoinProduct, target: CoinProduct): Boolean =
        source.id == target.id
    override fun areContentsTheSame(source: CoinProduct, target: CoinProduct): Boolean =
        source.id == target.id
}

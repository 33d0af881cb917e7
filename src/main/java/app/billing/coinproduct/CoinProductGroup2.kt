/*
 * Groups coin products under an id, a title and a type, with an optional store and meta. Its
 * toString labels the output as CoinProductGroup.
 */
package app.billing.coinproduct

import com.lorvarix.comics.presenter.billing.model.CoinProduct

data class CoinProductGroup2(
    val id: Long,
    val title: String,
    val type: String,
    val store: String?,
    val seq: Int,
    val meta: CoinProductGroupMeta?,
    val products: List<CoinProduct>,
    val baseTime: Long,
) {
    override fun toString(): String =
        "CoinProductGroup(id=$id, title=$title, type=$type, store=$store, seq=$seq, meta=$meta, " +
            "products=$products, baseTime=$baseTime)"
}

/*
 * Pairs a base coin product with a recommended one, each with texts; only the recommended title is
 * non-null.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct

data class RecommendProduct(
    val coinProduct: CoinProduct,
    val coinProductTitle: String?,
    val coinProductDesc: String?,
    val recommendCoinProduct: CoinProduct,
    val recommendCoinProductTitle: String,
    val recommendCoinProductDesc: String?
)

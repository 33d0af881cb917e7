package app.coin.ui

import com.lorvarix.library.data.core.coin.expiration.CoinExpiration

/**
 * A tap on a row's restriction label: hands the row's usage-restriction id to the row's handler
 * (the shop's CoinExpirationUiHandler, which opens the restriction's details). A row without a
 * restriction passes nothing.
 */
class CommentModel(
    private val item: CoinExpiration,
    private val holder: CoinExpirationViewHolder
) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        item.usageRestriction?.let { restriction -> holder.onClickRestriction(restriction.id) }
    }
}

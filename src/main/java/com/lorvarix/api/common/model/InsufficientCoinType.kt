/*
 * Coin list row carrying the coin shortfall, whose view type defaults to INSUFFICIENT_COIN_TYPE.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.CoinViewType

data class InsufficientCoinType(
        val insufficientCoin: Int,
        val coinViewType: CoinViewType = CoinViewType.INSUFFICIENT_COIN_TYPE,

        ) : CoinProductType()

/*
 * Coin list row for a point product; not a data class, so equality is by identity.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.CoinViewType

class PointType(
    val coinProduct: CoinProduct,
    val badgeType: String,
    val coinViewType: CoinViewType,
    val balancePoint: Int,
): CoinProductType()

/*
 * Pairs a coin product with its badge type, view type and in-use flag.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.CoinViewType

data class ProductType(
    val coinProduct: CoinProduct,
    val badgeType: String,
    val coinViewType: CoinViewType,
    val inUse: Boolean = false
) : CoinProductType()

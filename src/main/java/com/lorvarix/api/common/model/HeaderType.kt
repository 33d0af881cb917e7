/*
 * Coin product list header row pairing a badge with its view type.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.CoinViewType

data class HeaderType(
        val coinProductBadge: CoinProductBadge,
        val coinViewType: CoinViewType
): CoinProductType()

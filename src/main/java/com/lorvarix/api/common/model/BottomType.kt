/*
 * A coin product list entry holding bottom text and its view type.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.CoinViewType

data class BottomType (
        val bottomText: String,
        val coinViewType: CoinViewType) : CoinProductType()

/*
 * Coin product groups with an id and baseTime; firstPaid defaults to null when not given.
 */
package com.lorvarix.library.data.remote.billing.model

import com.lorvarix.library.data.core.billing.CoinProductGroup

data class CoinProductGroupsResponse(
        val id: Long,
        val productGroups: List<CoinProductGroup>,
        val baseTime: Long,
        val firstPaid: Boolean? = null
)

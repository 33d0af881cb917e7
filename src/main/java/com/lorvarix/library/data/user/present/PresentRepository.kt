/*
 * Declares listing a user's presents page by page, optionally filtered by coin type, and rewarding
 * one present by id in a given CoinType, each as a flow.
 */
package com.lorvarix.library.data.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import kotlinx.coroutines.flow.Flow

interface PresentRepository {

    fun getPresentsPaging(token: AuthToken, userId: Long,
                               filter: CoinTypeFilter?,
                               page: Int, size: Int): Flow<*>

    fun rewardPresent(token: AuthToken, userId: Long,
                      coinType: CoinType,
                      presentId: String): Flow<*>
}

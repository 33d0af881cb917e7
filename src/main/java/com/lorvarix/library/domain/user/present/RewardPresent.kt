/*
 * Declares claiming a present as a coin type, returning a flow of unspecified element type.
 */
package com.lorvarix.library.domain.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import kotlinx.coroutines.flow.Flow

interface RewardPresent {

    fun rewardPresent(token: AuthToken, userId: Long, coinType: CoinType, presentId: String): Flow<*>
}

/*
 * Forwards a request to claim one present as a given coin type to the repository, running the
 * resulting flow's upstream on the IO dispatcher.
 */
package com.lorvarix.library.domain.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.user.present.PresentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultRewardPresent
constructor(private val repository: PresentRepository) : RewardPresent {
    // All four arguments reach the repository unchanged, and the present id is not validated.
    override fun rewardPresent(token: AuthToken, userId: Long, coinType: CoinType, presentId: String): Flow<*> {
        return repository
                .rewardPresent(token, userId, coinType, presentId).flowOn(Dispatchers.IO)
    }

    companion object
}

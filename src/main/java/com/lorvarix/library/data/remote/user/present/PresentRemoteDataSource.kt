/*
 * Describes the token-aware layer over presents: each call takes an AuthToken and coin typing and
 * returns an untyped Flow, so callers must know its element type.
 */
package com.lorvarix.library.data.remote.user.present

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.CoinTypeFilter

interface PresentRemoteDataSource {

    fun getPresentsPaging(
        token: AuthToken,
        userId: Long,
        filter: CoinTypeFilter?,
        offset: Int,
        limit: Int
    ): Flow<*>

    fun rewardPresent(
        token: AuthToken,
        userId: Long,
        coinType: CoinType,
        presentId: String
    ): Flow<*>

}

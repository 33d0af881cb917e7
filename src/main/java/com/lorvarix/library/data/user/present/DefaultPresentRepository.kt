/*
 * Forwards paged present listing and present rewarding to PresentRemoteDataSource, with the
 * upstream of each returned flow run on Dispatchers.Default.
 */
package com.lorvarix.library.data.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import com.lorvarix.library.data.remote.user.present.PresentRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultPresentRepository(private val remote: PresentRemoteDataSource) : PresentRepository {

    /**
     * A null filter is handed to the remote as null and is not replaced with a default.
     */
    override fun getPresentsPaging(token: AuthToken, userId: Long, filter: CoinTypeFilter?, page: Int, size: Int): Flow<*> {
        return remote.getPresentsPaging(token, userId, filter, page, size).flowOn(Dispatchers.Default)
    }

    /**
     * coinType and presentId pass through unchanged and in the same order.
     */
    override fun rewardPresent(token: AuthToken, userId: Long, coinType: CoinType, presentId: String): Flow<*> {
        return remote.rewardPresent(token, userId, coinType, presentId).flowOn(Dispatchers.Default)
    }

    companion object

}

package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import core.data.remote.response.CheckPageableResponseListDataFlow
import core.data.remote.response.CheckResponseListDataFlow
import core.data.remote.response.ErrorCode
import core.data.remote.response.exception.ErrorException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultRemovalPlannedCoinListRemoteDataSource(
    private val api: RemovalPlannedCoinListRemoteApi
) : RemovalPlannedCoinListRemoteDataSource {

    /**
     * Type and hasNext of the last page received, kept by one instance across calls. hasNextPage
     * starts true, so the first call is never blocked.
     */
    private var balanceType: BalanceType = BalanceType.BONUS_COIN
    private var hasNextPage: Boolean = true

    override fun getRemovalPlannedCoinList(
        token: AuthToken,
        userId: String,
        type: BalanceType,
        isExpirableOnly: Boolean,
        offset: Int,
        limit: Int
    ): Flow<List<ExpiryCoin>> =
        flow {
            // A further page of the same balance type is only requested while one is known to exist
            if (offset > 0) {
                if (balanceType == type && !hasNextPage) {
                    // Thrown inside the flow, so the collector receives it and no request is sent.
                    throw ErrorException(ErrorCode.DO_NOT_HAVE_NEXT_PAGE)
                }
            }

            emit(
                api.getRemovalPlannedCoinList(
                    token = token.token,
                    userId = userId,
                    type = type.value,
                    isExpirableOnly = isExpirableOnly,
                    offset = offset,
                    limit = limit
                )
            )
        }.flowOn(Dispatchers.IO)
            .let { CheckPageableResponseListDataFlow(it) }
            .map { response ->
                balanceType = type
                // State changes only for responses the check wrapper passes on, so a failed
                // request keeps the previous page state.
                hasNextPage = response.hasNext
                // Missing data becomes an empty list.
                response.data ?: listOf()
            }

    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>> =
        flow {
            emit(api.getRestrictionContents(token.token, restrictionId))
        }.flowOn(Dispatchers.IO)
            .let { CheckResponseListDataFlow(it) }

    companion object
}

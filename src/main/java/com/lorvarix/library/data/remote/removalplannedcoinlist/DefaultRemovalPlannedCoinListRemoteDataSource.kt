/*
 * Wraps the remote API in cold flows that run the request on the IO dispatcher. Each flow throws
 * HttpError.Fail when the response code is not a success and unwraps the data to a list, which is
 * empty when the data is null. For the coin list it also remembers the balance type and hasNext
 * flag of the last successful page, and uses them to refuse a later page of the same type before
 * any request is made.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist

import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.ExpiryCoin
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.core.error.LorvarixLocalError
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DefaultRemovalPlannedCoinListRemoteDataSource(
    private val api: RemovalPlannedCoinListRemoteApi
) : RemovalPlannedCoinListRemoteDataSource {

    /**
     * Read only together with hasNextPage; the starting values let the first request of any type
     * through.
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
                    // Example: a call with offset 0 for BONUS_COIN returns hasNext false, so a
                    // following call with offset 20 and the same type ends here without a network
                    // call, while a call for another type still goes through.
                    throw object : LorvarixLocalError(CATEGORY_PURCHASE, DETAILS_DO_NOT_HAVE_NEXT_PAGE) {}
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
            .onEach { if (!it.isSuccess(it.code)) throw HttpError.Fail() }
            .map { response ->
                balanceType = type
                // This is set only after the success check passes, so a failed page leaves the
                // previous paging state in place.
                hasNextPage = response.hasNext
                response.data ?: listOf()
            }

    override fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>> =
        flow {
            emit(api.getRestrictionContents(token.token, restrictionId))
        }.flowOn(Dispatchers.IO)
            .onEach { if (!it.isSuccess(it.code)) throw HttpError.Fail() }
            .map { it.data ?: listOf() }

    companion object
}

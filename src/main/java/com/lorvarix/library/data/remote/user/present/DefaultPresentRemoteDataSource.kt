/*
 * Fetches and claims a user's presents through PresentRemoteApi, and returns each result as a cold
 * Flow that runs on Dispatchers.IO. Each chain first emits the value returned by
 * AuthHttpErrors.throwHttpErrorForUser for the token. It then calls the API, checks the response
 * with checkResponseData or checkResponsePagingData, and converts PresentResponse into Present
 * through toData. Claiming uses one of two endpoints depending on the coin type, and both turn
 * response code -49606 into HttpError.NotModified.
 */
package com.lorvarix.library.data.remote.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import com.lorvarix.library.data.core.presents.Present
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.present.model.PresentResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances are created only through newInstance.
 */
class DefaultPresentRemoteDataSource private constructor(private val api: PresentRemoteApi) :
    PresentRemoteDataSource {

    companion object {
        fun newInstance(api: PresentRemoteApi): DefaultPresentRemoteDataSource =
            DefaultPresentRemoteDataSource(api)
    }

    override fun getPresentsPaging(
        token: AuthToken,
        userId: Long,
        filter: CoinTypeFilter?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Present>> =
        flow {
            // The next map ignores the emitted value. Making this call inside the flow delays it
            // until the flow is collected, so it runs on the IO dispatcher before any API request.
            emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError))
        }
            .map {
                // Both CoinTypeFilter.Undefined and a null filter send no query value. Any other
                // filter sends its value.
                val query = if (filter == CoinTypeFilter.Undefined) null else filter?.value
                api.getPresentsPaging(userId, query, offset, limit)
            }
            .checkResponsePagingData(offset, limit)
            .map {
                // Rebuilds the page with the same code, count and hasNext, converting each item
                // through toData.
                PagingResponse(
                    it.code,
                    it.count,
                    it.data.map { source -> source.toData() },
                    it.hasNext
                )
            }
            .flowOn(Dispatchers.IO)

    /**
     * FreeRentalPass claims go to a separate endpoint that takes only the present id. The userId
     * is ignored for them.
     */
    override fun rewardPresent(
        token: AuthToken,
        userId: Long,
        coinType: CoinType,
        presentId: String
    ): Flow<Present> =
        when (coinType) {
            CoinType.FreeRentalPass -> rewardPresentFreeRentalPass(token, presentId)
            else -> rewardPresentNormal(token, userId, presentId)
        }

    private fun rewardPresentNormal(
        token: AuthToken,
        userId: Long,
        presentId: String
    ): Flow<Present> =
        flow {
            emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError))
        }.map {
            api.rewardPresent(userId, presentId)
        }.map {
            // Code -49606 is turned into HttpError.NotModified, carrying the response description.
            // This happens before checkResponseData examines the response.
            if (it.code == -49606) {
                throw HttpError.NotModified(it.description)
            }
            it
        }.checkResponseData()
            .map { it.toData() }
            .flowOn(Dispatchers.IO)

    private fun rewardPresentFreeRentalPass(
        token: AuthToken,
        presentId: String
    ): Flow<Present> =
        flow {
            emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError))
        }.map {
            api.rewardPresentFreeRentalPass(presentId)
        }.map {
            // Same -49606 handling as the normal claim path, applied before the response check.
            if (it.code == -49606) {
                throw HttpError.NotModified(it.description)
            }
            it
        }.checkResponseData()
            .map { it.firstOrNull() ?: throw HttpError.NotFound() }
            .map { it.toData() }
            .flowOn(Dispatchers.IO)

    /**
     * A missing id fails checkNotNull. A missing title or description becomes "", and the
     * description is trimmed.
     */
    private fun PresentResponse.toData(): Present {
        return Present(
            id = checkNotNull(this.id) { "Present id could not be null." },
            title = this.title ?: "",
            description = this.description?.trim() ?: "",
            expiredAt = this.expiredAt,
            state = Present.State.find(this.state),
            reward = this.reward?.run {
                Present.Reward(
                    title = this.title ?: "",
                    type = CoinType.find(this.type),
                    amount = this.amount ?: 0,
                    expiredAt = this.expiredAt,
                    usageRestriction = this.usageRestriction?.run {
                        // A null id becomes 0, so the id < 1 check rejects both missing and
                        // non-positive ids.
                        val id = this.id?.toLong() ?: 0L
                        if (id < 1) {
                            throw IllegalStateException("Present reward usage restriction id could not be null.")
                        }

                        // Only a count of exactly 1 requires headContentId, headAlias and
                        // updatedAt, and each missing one throws. With any other count, such as 3
                        // or a missing count that becomes 0, all three are stored as null.
                        val count = (this.count ?: 0)
                        val comicId = if (count == 1) {
                            this.headContentId
                                ?: throw IllegalStateException("Present reward usage restriction comic id could not be null.")
                        } else {
                            null
                        }
                        val comicAlias = if (count == 1) {
                            this.headAlias
                                ?: throw IllegalStateException("Present reward usage restriction comic alias could not be null.")
                        } else {
                            null
                        }
                        val comicUpdatedAt = if (count == 1) {
                            this.updatedAt
                                ?: throw IllegalStateException("Present reward usage restriction comic updated at could not be null.")
                        } else {
                            null
                        }
                        // A missing isAdult is stored as false.
                        Present.Reward.UsageRestriction(
                            id = id,
                            count = count,
                            headContentId = comicId,
                            headAlias = comicAlias,
                            updatedAt = comicUpdatedAt,
                            isAdult = this.isAdult ?: false
                        )
                    } ?: throw IllegalStateException("Present reward usage restriction could not be null.")
                )
            }
        )
    }

}

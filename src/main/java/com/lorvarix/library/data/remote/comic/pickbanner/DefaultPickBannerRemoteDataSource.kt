/*
 * Turns the suspending PickBannerRemoteApi calls into cold flows for callers that hold an
 * AuthToken. Each method takes the token's string, wraps one API call in a flow builder, moves
 * that builder to Dispatchers.IO, and then applies a response check that narrows the result type.
 * Nothing is sent until the flow is collected, and each collection sends a new request.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.remote.utils.checkResponseData as unwrapData
import com.lorvarix.library.data.remote.utils.checkResponse as unwrapResponse

internal class DefaultPickBannerRemoteDataSource private constructor(
    private val api: PickBannerRemoteApi
) : PickBannerRemoteDataSource {

    /**
     * comicId is sent as the API's contentId, and checkResponse narrows the BaseResponse flow to
     * Unit.
     */
    override fun removePickBanner(
        token: AuthToken,
        userId: Long,
        comicId: Long
    ): Flow<Unit> =
        flow {
            emit(api.removePickBanner(token = token.token, userId = userId, contentId = comicId))
        }.flowOn(Dispatchers.IO).unwrapResponse()

    override fun getPickBanners(
        token: AuthToken,
        userId: Long,
        contentType: String,
        limit: Int
    ): Flow<List<PickBanner>> =
        flow {
            // flowOn sits before the check, so it moves only this builder, and with it the network
            // call, onto Dispatchers.IO.
            emit(
                api.getPickBanners(
                    token = token.token,
                    userId = userId,
                    contentType = contentType,
                    limit = limit
                )
            )
        }.flowOn(Dispatchers.IO).unwrapData()

    companion object {
        fun create(api: PickBannerRemoteApi): DefaultPickBannerRemoteDataSource =
            DefaultPickBannerRemoteDataSource(api)
    }
}

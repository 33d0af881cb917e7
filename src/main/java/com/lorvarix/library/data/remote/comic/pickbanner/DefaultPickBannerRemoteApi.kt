/*
 * Implements PickBannerRemoteApi by passing each call, with its arguments unchanged, to a
 * PickBannerRemoteApiSpec and returning the spec's response as is. The constructor is private, so
 * instances come only from create, which takes the spec to wrap.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

internal class DefaultPickBannerRemoteApi private constructor(
    private val spec: PickBannerRemoteApiSpec
) : PickBannerRemoteApi {

    override suspend fun getPickBanners(
        token: String,
        userId: Long,
        contentType: String,
        limit: Int
    ): DataResponse<List<PickBanner>> = spec.getPickBanners(token, userId, contentType, limit)

    override suspend fun removePickBanner(
        token: String,
        userId: Long,
        contentId: Long
    ): BaseResponse = spec.removePickBanner(token, userId, contentId)

    companion object {
        fun create(spec: PickBannerRemoteApiSpec): DefaultPickBannerRemoteApi =
            DefaultPickBannerRemoteApi(spec)
    }
}

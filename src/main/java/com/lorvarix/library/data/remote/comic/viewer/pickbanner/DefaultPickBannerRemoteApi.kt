/*
 * Adapts the Retrofit spec to the PickBannerRemoteApi interface by passing each call straight
 * through. Token, user id and other parameters go through unchanged, and the spec's response comes
 * back as is.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.model.PickBannersResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultPickBannerRemoteApi(
        private val spec: PickBannerRemoteApiSpec
) : PickBannerRemoteApi {

    companion object {}

    /**
     * The DataResponse comes back unchecked; DefaultPickBannerRemoteDataSource runs
     * checkResponseData on it.
     */
    override suspend fun getPickBanners(token: String,
                                        userId: Long,
                                        contentType: String,
                                        limit: Int): DataResponse<List<PickBannersResponse>> = spec.getPickBanners(token, userId, contentType, limit)

    override suspend fun removePickBanner(token: String,
                                          userId: Long,
                                          contentId: Long): BaseResponse = spec.removePickBanner(token, userId, contentId)

}

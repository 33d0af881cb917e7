/*
 * Declares the two suspending pick-banner calls, which take the raw token string. Both the
 * Retrofit spec and the delegating default class implement them.
 */
package com.lorvarix.library.data.remote.comic.pickbanner

import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

internal interface PickBannerRemoteApi {

    suspend fun getPickBanners(
        token: String,
        userId: Long,
        contentType: String,
        limit: Int
    ): DataResponse<List<PickBanner>>

    suspend fun removePickBanner(
        token: String,
        userId: Long,
        contentId: Long
    ): BaseResponse
}

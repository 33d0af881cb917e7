/*
 * Declares the suspend calls for fetching and removing pick banners, taking raw string tokens and
 * returning server responses unchecked.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.remote.comic.viewer.pickbanner.model.PickBannersResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface PickBannerRemoteApi {
    suspend fun getPickBanners(token: String, userId: Long, contentType: String, limit: Int): DataResponse<List<PickBannersResponse>>
    suspend fun removePickBanner(token: String, userId: Long, contentId: Long): BaseResponse
}

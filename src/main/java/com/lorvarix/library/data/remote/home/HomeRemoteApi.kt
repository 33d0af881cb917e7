/*
 * Declares the suspend calls for the home screen's remote data. Each call returns a DataResponse
 * around a response model. HomeRemoteApiSpec binds these calls to HTTP paths, and
 * HomeRemoteApiModule passes that Retrofit instance to DefaultHomeRemoteApi.newInstance. The
 * resulting HomeRemoteApi feeds DefaultHomeRemoteDataSource. Paired calls such as getHomeContents
 * and getHomeContentsAdult differ only in the endpoint they hit, so the caller chooses between
 * them.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.remote.home.model.HomeComicComingSoonResponse
import com.lorvarix.library.data.remote.home.model.HomeComicResponse
import com.lorvarix.library.data.remote.home.model.HomeCurationsResponse
import com.lorvarix.library.data.remote.home.model.HomeInventoryComic
import com.lorvarix.library.data.remote.home.model.HomeInventoryGroup
import com.lorvarix.library.data.remote.home.model.HomeProductsResponse
import com.lorvarix.library.data.remote.home.model.RecommendTagResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface HomeRemoteApi {
    suspend fun getHomeProductsLorvarix(): DataResponse<HomeProductsResponse>
    /**
     * Takes the id as nullable text, while HomeRemoteDataSource.getHomeCurations takes a Long?, so
     * the value is converted between the two layers.
     */
    suspend fun getHomeCurations(lastViewedComicId: String?): DataResponse<List<HomeCurationsResponse>>
    suspend fun getHomeComicComingSoon(): DataResponse<List<HomeComicComingSoonResponse>>
    suspend fun getHomeRecommendedTags(): DataResponse<List<RecommendTagResponse>>
    suspend fun getHomeContents(): DataResponse<HomeInventoryGroup>
    suspend fun getHomeContentsAdult(): DataResponse<HomeInventoryGroup>

    suspend fun getHomeComicNew(): DataResponse<List<HomeComicResponse>>
    suspend fun getHomeComicNewAdult(): DataResponse<List<HomeComicResponse>>
    suspend fun getHomeComicOriginal(): DataResponse<List<HomeComicResponse>>
    suspend fun getHomeComicScheduledLatest(): DataResponse<List<HomeComicResponse>>
    suspend fun getHomeComicScheduledLatestAdult(): DataResponse<List<HomeComicResponse>>

    /**
     * Both user calls take only the numeric user id, which becomes a path segment.
     */
    suspend fun getHomeSubscriptions(userId: Long): DataResponse<List<HomeInventoryComic>>
    suspend fun getHomeRecents(userId: Long): DataResponse<List<HomeInventoryComic>>
}

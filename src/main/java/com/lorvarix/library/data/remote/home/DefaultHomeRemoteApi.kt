/*
 * Serves the home screen's HomeRemoteApi calls by handing each one to a HomeRemoteApiSpec, with
 * its arguments and result unchanged. Every override suspends on the spec method of the same name
 * and returns that DataResponse as is, so any exception from the spec reaches the caller
 * unhandled.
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

/**
 * The private constructor means instances come only from newInstance. The spec is the sole state
 * and is fixed for the instance's lifetime.
 */
class DefaultHomeRemoteApi private constructor(
    private val spec: HomeRemoteApiSpec
) : HomeRemoteApi {
    companion object {
        /**
         * Takes any spec as given; no validation or caching happens here.
         */
        fun newInstance(spec: HomeRemoteApiSpec): DefaultHomeRemoteApi =
            DefaultHomeRemoteApi(spec)
    }

    override suspend fun getHomeComicComingSoon(): DataResponse<List<HomeComicComingSoonResponse>> =
        spec.getHomeComicComingSoon()

    override suspend fun getHomeComicNew(): DataResponse<List<HomeComicResponse>> =
        spec.getHomeComicNew()

    /**
     * The adult list is its own spec call, not a filter over getHomeComicNew's result.
     */
    override suspend fun getHomeComicNewAdult(): DataResponse<List<HomeComicResponse>> =
        spec.getHomeComicNewAdult()

    override suspend fun getHomeComicOriginal(): DataResponse<List<HomeComicResponse>> =
        spec.getHomeComicOriginal()

    override suspend fun getHomeComicScheduledLatest(): DataResponse<List<HomeComicResponse>> =
        spec.getHomeComicScheduledLatest()

    override suspend fun getHomeComicScheduledLatestAdult(): DataResponse<List<HomeComicResponse>> =
        spec.getHomeComicScheduledLatestAdult()

    override suspend fun getHomeContents(): DataResponse<HomeInventoryGroup> =
        spec.getHomeContents()

    override suspend fun getHomeContentsAdult(): DataResponse<HomeInventoryGroup> =
        spec.getHomeContentsAdult()

    /**
     * A null lastViewedComicId is passed through as null; no default replaces it here.
     */
    override suspend fun getHomeCurations(lastViewedComicId: String?): DataResponse<List<HomeCurationsResponse>> =
        spec.getHomeCurations(lastViewedComicId)

    override suspend fun getHomeProductsLorvarix(): DataResponse<HomeProductsResponse> =
        spec.getHomeProductsLorvarix()

    /**
     * userId is not checked, so zero or negative ids reach the spec unchanged.
     */
    override suspend fun getHomeRecents(userId: Long): DataResponse<List<HomeInventoryComic>> =
        spec.getHomeRecents(userId)

    override suspend fun getHomeRecommendedTags(): DataResponse<List<RecommendTagResponse>> =
        spec.getHomeRecommendedTags()

    override suspend fun getHomeSubscriptions(userId: Long): DataResponse<List<HomeInventoryComic>> =
        spec.getHomeSubscriptions(userId)
}

/*
 * Binds each HomeRemoteApi call to a relative GET path, resolved against the base URL of the
 * Retrofit instance that RemoteApiFactory.createV2 builds. Fixed query parameters are written into
 * the path strings, so callers cannot change offsets, limits or filters. In each adult pair, the
 * method without the Adult suffix requests the list or group name ending in _k. Its Adult
 * counterpart requests the same name without _k.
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
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeRemoteApiSpec : HomeRemoteApi {
    /**
     * offset=0 and limit=6 mean only the first six products are ever requested.
     */
    @GET("sections/home_lezhinshop?type=product&offset=0&limit=6")
    override suspend fun getHomeProductsLorvarix(): DataResponse<HomeProductsResponse>

    @GET("curations/extra")
    override suspend fun getHomeCurations(@Query("refererIds") lastViewedComicId: String?): DataResponse<List<HomeCurationsResponse>>

    @GET("calendar/day-interval?state=all")
    override suspend fun getHomeComicComingSoon(): DataResponse<List<HomeComicComingSoonResponse>>

    @GET("tag/flat-list")
    override suspend fun getHomeRecommendedTags(): DataResponse<List<RecommendTagResponse>>

    @GET("inventory_groups/curation_home_k?platform=android")
    override suspend fun getHomeContents(): DataResponse<HomeInventoryGroup>

    @GET("inventory_groups/curation_home?platform=android")
    override suspend fun getHomeContentsAdult(): DataResponse<HomeInventoryGroup>

    /**
     * These dynamic lists set only offset=0 and no limit, so the list size is whatever the server
     * returns by default.
     */
    @GET("content-list/dynamic?name=comic_new_k&offset=0")
    override suspend fun getHomeComicNew(): DataResponse<List<HomeComicResponse>>

    @GET("content-list/dynamic?name=comic_new&offset=0")
    override suspend fun getHomeComicNewAdult(): DataResponse<List<HomeComicResponse>>

    /**
     * Unlike the dynamic lists, this one caps the result at 30 entries.
     */
    @GET("content-list/weekday?filter=original&offset=0&limit=30")
    override suspend fun getHomeComicOriginal(): DataResponse<List<HomeComicResponse>>

    @GET("content-list/dynamic?name=comic_scheduled_latest_k&offset=0")
    override suspend fun getHomeComicScheduledLatest(): DataResponse<List<HomeComicResponse>>

    @GET("content-list/dynamic?name=comic_scheduled_latest&offset=0")
    override suspend fun getHomeComicScheduledLatestAdult(): DataResponse<List<HomeComicResponse>>

    /**
     * The userId fills {userId}, so 42 yields users/42/subscriptions?remainOnly=true&limit=18,
     * with at most 18 entries.
     */
    @GET("users/{userId}/subscriptions?remainOnly=true&limit=18")
    override suspend fun getHomeSubscriptions(@Path("userId") userId: Long): DataResponse<List<HomeInventoryComic>>

    /**
     * The recents call has no limit and orders entries by viewedAt, asking for the last view of
     * each comic.
     */
    @GET("users/{userId}/recents?type=comic&filter=all&sort=viewedAt&offset=0&withLastView=true")
    override suspend fun getHomeRecents(@Path("userId") userId: Long): DataResponse<List<HomeInventoryComic>>
}

/*
 * Declares the HTTP mapping Retrofit uses to generate a ComicEpisodeRemoteApi; because the spec
 * extends that interface, a Retrofit-created instance can be used directly or wrapped by
 * DefaultComicEpisodeRemoteApi. Each method is a suspend call returning a DataResponse, and
 * annotations decide whether an argument becomes a header, a path segment, a query parameter or
 * the request body. Paths have no leading slash, so Retrofit resolves them against the base URL of
 * whichever Retrofit instance creates this spec.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeFreeTimerResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeImageSignatureResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionExtraResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodePermissionResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeRentalRequest
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeRentalResponse
import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeResponse
import com.lorvarix.library.data.remote.response.DataResponse

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit ComicEpisodeRemoteApiSpec which specifies each end-points.
 */
interface ComicEpisodeRemoteApiSpec : ComicEpisodeRemoteApi {
    /**
     * The fixed query parameters written in the path are sent together with store, alias and name;
     * the locale goes out as the X-LZ-Locale header, not as a query value.
     */
    @GET("v2/inventory_groups/comic_viewer_k?platform=android&type=comic_episode&preload=true")
    override suspend fun get(
        @Header("X-LZ-Locale") locale: String,
        @Query("store") store: String,
        @Query("alias") comicAlias: String,
        @Query("name") episodeAlias: String,
    ): DataResponse<ComicEpisodeResponse>

    /**
     * Takes the same parameters and header as get and differs only in the inventory group path
     * segment, so the caller picks the endpoint by picking the method.
     */
    @GET("v2/inventory_groups/comic_viewer?platform=android&type=comic_episode&preload=true")
    override suspend fun getForAdult(
        @Header("X-LZ-Locale") locale: String,
        @Query("store") store: String,
        @Query("alias") comicAlias: String,
        @Query("name") episodeAlias: String,
    ): DataResponse<ComicEpisodeResponse>

    /**
     * Query names differ from the Kotlin names: comicId is sent as contentId, imageQuality as q
     * and imageSignatureType as firstCheckType; Retrofit leaves out a query parameter whose value
     * is null.
     */
    @GET("v2/cloudfront/signed-url/generate")
    override suspend fun getImageSignature(
        @Query("contentId") comicId: String,
        @Query("episodeId") episodeId: Long,
        @Query("purchased") purchased: Boolean,
        @Query("q") imageQuality: Int,
        @Query("firstCheckType") imageSignatureType: String?,
    ): DataResponse<ComicEpisodeImageSignatureResponse>

    /**
     * Both aliases are substituted into the path and URL-encoded by Retrofit; the referer string
     * is sent as referrerViewType.
     */
    @GET("contents/v3/{comic}/episodes/{episode}?objectType=comic")
    override suspend fun getPermission(
        @Path("comic") comicAlias: String,
        @Path("episode") episodeAlias: String,
        @Query("referrerViewType") comicReferer: String,
    ): DataResponse<ComicEpisodePermissionResponse>

    /**
     * The numeric userId is written into the path, so a concrete id is required.
     */
    @GET("v2/users/{userId}/contents/{comic}?type=comic")
    override suspend fun getPermissionExtra(
        @Path("userId") userId: Long,
        @Path("comic") comicAlias: String,
    ): DataResponse<ComicEpisodePermissionExtraResponse>

    /**
     * A POST without a body; the two ids in the path are its only input.
     */
    @POST("v2/contents/{comicId}/episodes/{episodeId}/timer")
    override suspend fun setFreeTimer(
        @Path("comicId") comicId: String,
        @Path("episodeId") episodeId: Long,
    ): DataResponse<ComicEpisodeFreeTimerResponse>

    /**
     * The request object is serialized as the body by the converter of the Retrofit instance that
     * creates this spec.
     */
    @POST("contents/v3/rental/use")
    override suspend fun setRental(
        @Body body: ComicEpisodeRentalRequest,
    ): DataResponse<ComicEpisodeRentalResponse>

    /**
     * This is a GET; the episode id goes out as subContentId, and the DataResponse carries Unit,
     * so no episode data comes back.
     */
    @GET("v2/behaviors/view/comic_episode")
    override suspend fun setViewed(
        @Header("X-LZ-Locale") locale: String,
        @Query("contentId") comicId: String,
        @Query("subContentId") episodeId: Long,
        @Query("purchased") purchased: Boolean,
    ): DataResponse<Unit>
}

/*
 * Binds the EpisodeRemoteApi calls to Retrofit GET requests, sending the token and locale as
 * headers and the store, content alias, episode alias and excluded genres as query parameters.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.inventory.InventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface EpisodeRemoteApiSpec : EpisodeRemoteApi {
    /**
     * The fixed platform, type and preload values sit in the path; only the path differs from the
     * adult call below.
     */
    @GET("inventory_groups/comic_viewer_k?platform=android&type=comic_episode&preload=true")
    override suspend fun getEpisodeInventoryGroup(
        @Header("Authorization") token: String,
        @Header("X-LZ-Locale") locale: String,
        @Query("store") store: String,
        @Query("alias") contentAlias: String,
        @Query("name") episodeAlias: String,
        @Query(value = "excludeGenres", encoded = true) excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>>

    /**
     * Both calls send excludeGenres already encoded, so its commas are not escaped, and Retrofit
     * omits the parameter when it is null.
     */
    @GET("inventory_groups/comic_viewer?platform=android&type=comic_episode&preload=true")
    override suspend fun getEpisodeInventoryGroupAdult(
        @Header("Authorization") token: String,
        @Header("X-LZ-Locale") locale: String,
        @Query("store") store: String,
        @Query("alias") contentAlias: String,
        @Query("name") episodeAlias: String,
        @Query(value = "excludeGenres", encoded = true) excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>>
}

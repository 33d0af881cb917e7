/*
 * Retrofit binding for fetching a comic with all its episodes by alias.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ComicAndEpisodesRemoteApiSpec : ComicAndEpisodesRemoteApi {
    /**
     * Retrofit URL-encodes the alias into the path, and every request carries the fixed type=comic
     * query.
     */
    @GET("contents/{alias}/all?type=comic")
    override suspend fun getComicAndEpisodes(@Path("alias") alias: String): DataResponse<ComicAndEpisodesResponse>
}

/*
 * Passes the request straight to the Retrofit spec, so callers depend on the plain interface
 * rather than the annotated one.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultComicAndEpisodesRemoteApi(
    private val spec: ComicAndEpisodesRemoteApiSpec
) : ComicAndEpisodesRemoteApi {
    override suspend fun getComicAndEpisodes(alias: String): DataResponse<ComicAndEpisodesResponse> {
        return spec.getComicAndEpisodes(alias)
    }

    companion object
}

/*
 * Suspending call that fetches a comic and its episodes by alias, wrapped in DataResponse.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface ComicAndEpisodesRemoteApi {
    suspend fun getComicAndEpisodes(alias: String): DataResponse<ComicAndEpisodesResponse>
}

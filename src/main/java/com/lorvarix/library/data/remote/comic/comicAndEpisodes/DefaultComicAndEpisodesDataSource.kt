/*
 * Wraps the suspending API call in a cold Flow, unwraps the response with checkResponseData, then
 * optionally drops expired episodes.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultComicAndEpisodesDataSource(
    private val api: ComicAndEpisodesRemoteApi
) : ComicAndEpisodesDataSource {
    override fun getComicAndEpisodes(comicAlias: String, withExpired: Boolean): Flow<ComicAndEpisodesResponse> =
        flow { emit(api.getComicAndEpisodes(comicAlias)) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()
            .map { comicAndEpisodesResponse ->
                val episodes = if (withExpired) comicAndEpisodesResponse.episodes
                else comicAndEpisodesResponse.episodes.filter { it.properties?.expired == false }
                ComicAndEpisodesResponse(comic = comicAndEpisodesResponse.comic, episodes = episodes)
            }

    companion object
}

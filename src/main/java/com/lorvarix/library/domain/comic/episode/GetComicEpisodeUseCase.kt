/*
 * A concrete use case rather than an interface, whose getComicEpisode forwards its four arguments
 * in order to the repository's getEpisodeListByIds on IO. artistRoles may contain null entries.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetComicEpisodeUseCase(private val repository: ComicEpisodeRepository) {

    fun getComicEpisode(artistRoles: List<String?>, isBirth: Boolean, genreCode: String, episodeAlias: String): Flow<*> {
        return repository.getEpisodeListByIds(artistRoles, isBirth, genreCode, episodeAlias).flowOn(Dispatchers.IO)
    }

}

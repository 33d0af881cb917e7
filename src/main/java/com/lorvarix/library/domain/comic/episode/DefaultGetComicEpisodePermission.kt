/*
 * Implements GetComicEpisodePermission by handing id, comicAlias, filterEpisodeAlias and referer
 * to the repository's getPermission in the same order, with flowOn putting that work on the IO
 * dispatcher. The result Flow is untyped, so callers must cast its emissions themselves.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.core.comic.ComicReferer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetComicEpisodePermission(private val repository: ComicEpisodeRepository) : GetComicEpisodePermission {

    override fun getComicEpisodePermission(id: Long?, comicAlias: String, filterEpisodeAlias: String, referer: ComicReferer): Flow<*> {
        // id may be null; it and filterEpisodeAlias are forwarded unchanged.
        return repository.getPermission(id, comicAlias, filterEpisodeAlias, referer).flowOn(Dispatchers.IO)
    }

    companion object
}

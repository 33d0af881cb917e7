package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.core.comic.ComicReferer
import kotlinx.coroutines.flow.Flow

interface GetComicEpisodePermission {
    /**
     * comicAlias, filterEpisodeAlias and referer are required; id is optional.
     */
    fun getComicEpisodePermission(id: Long?, comicAlias: String, filterEpisodeAlias: String, referer: ComicReferer): Flow<*>

}

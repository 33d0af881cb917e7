package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.core.comic.ComicReferer
import kotlinx.coroutines.flow.Flow

interface GetComicEpisodePermission {
    /**
     * Only comicAlias is non-null; id, filterEpisodeAlias and referer are optional.
     */
    fun getComicEpisodePermission(id: Long?, comicAlias: String, filterEpisodeAlias: String?, referer: ComicReferer?): Flow<*>

}

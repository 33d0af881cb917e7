/*
 * Declares a lookup by comic and episode alias that returns Flow<*>.
 */
package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface GetComicEpisodePermissionCache {
    fun getComicEpisodePermissionCache(comicAlias: String, episodeAlias: String): Flow<*>

}

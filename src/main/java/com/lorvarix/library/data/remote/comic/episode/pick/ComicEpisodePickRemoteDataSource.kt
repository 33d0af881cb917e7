/*
 * Exposes picked comics and their removal as flows of domain values rather than raw API responses.
 */
package com.lorvarix.library.data.remote.comic.episode.pick

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface ComicEpisodePickRemoteDataSource {
    fun get(userId: Long): Flow<List<Comic>>

    fun remove(userId: Long, comicId: String): Flow<Boolean>
}

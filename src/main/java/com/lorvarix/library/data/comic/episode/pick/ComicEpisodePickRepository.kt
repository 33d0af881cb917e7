package com.lorvarix.library.data.comic.episode.pick

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

/**
 * Pick operations keyed by user id. get emits the picked comics, remove whether it succeeded.
 */
interface ComicEpisodePickRepository {
    fun get(userId: Long): Flow<List<Comic>>

    fun remove(userId: Long, comicId: String): Flow<Boolean>
}

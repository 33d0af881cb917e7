package com.lorvarix.library.data.comic.episode.pick

import kotlinx.coroutines.flow.Flow

/**
 * Pick operations keyed by user id. Each result is a Flow<Unit?>, which carries only completion.
 */
interface ComicEpisodePickRepository {
    fun get(userId: Long): Flow<Unit?>

    fun remove(userId: Long, comicId: String): Flow<Unit?>
}

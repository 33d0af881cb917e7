/*
 * Genre cache contract: a readable Flow of the genre list and a setter that returns a Flow of
 * genres.
 */
package com.lorvarix.library.data.cache.genre

import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface GenreCacheDataSource {

    val genres: Flow<List<Genre>>

    fun setGenres(genres: List<Genre>): Flow<List<Genre>>
}

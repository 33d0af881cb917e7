/*
 * Exposes genres and genre templates as flows of domain models rather than raw server responses.
 */
package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.GenreTemplates
import kotlinx.coroutines.flow.Flow

interface GenreRemoteDataSource {
    fun get(): Flow<List<Genre>>
    fun getTemplates(): Flow<GenreTemplates>
}

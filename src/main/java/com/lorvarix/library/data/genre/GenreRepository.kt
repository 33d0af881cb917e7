/*
 * Exposes the genre list and genre templates as Flows for callers to collect.
 */
package com.lorvarix.library.data.genre

import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.GenreTemplates
import kotlinx.coroutines.flow.Flow

interface GenreRepository {

    fun get(): Flow<List<Genre>>

    fun getTemplates(): Flow<GenreTemplates>
}

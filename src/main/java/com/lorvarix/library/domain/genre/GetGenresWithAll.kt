/*
 * Declares a contract that returns a Flow of Genre lists for an adult flag and a label.
 */
package com.lorvarix.library.domain.genre

import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface GetGenresWithAll {

    fun getGenresWithAll(adult: Boolean, labelForAll: String): Flow<List<Genre>>
}

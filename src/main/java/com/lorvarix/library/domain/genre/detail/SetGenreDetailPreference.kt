/*
 * Contract that takes a genre detail preference and returns an untyped flow.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import kotlinx.coroutines.flow.Flow

interface SetGenreDetailPreference {
    fun setGenreDetailPreference(preference: GenreDetailPreference): Flow<*>
}

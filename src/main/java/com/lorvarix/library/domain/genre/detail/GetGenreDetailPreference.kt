/*
 * Invokable contract returning an untyped flow for the genre detail preference.
 */
package com.lorvarix.library.domain.genre.detail

import kotlinx.coroutines.flow.Flow

interface GetGenreDetailPreference {
    operator fun invoke(): Flow<*>
}

/*
 * Invokable contract returning an untyped flow of genres.
 */
package com.lorvarix.library.domain.genre

import kotlinx.coroutines.flow.Flow

interface GetGenres {
    operator fun invoke(): Flow<*>
}

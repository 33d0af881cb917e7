/*
 * Use-case contract that is called like a function and returns an untyped Flow.
 */
package com.lorvarix.library.domain.genre.detail

import kotlinx.coroutines.flow.Flow

interface GetGenrePlusPreference {
    operator fun invoke(): Flow<*>
}

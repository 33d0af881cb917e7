/*
 * Declares an invokable use case, so callers can write useCase() to obtain the flow.
 */
package com.lorvarix.library.domain.comic.library

import kotlinx.coroutines.flow.Flow

interface GetStateLibraryPreference {

    operator fun invoke(): Flow<*>
}

/*
 * Declares a no-argument invoke operator that returns an untyped Flow.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.Flow

interface GetStateCollectionsChanged {
    operator fun invoke(): Flow<*>

}

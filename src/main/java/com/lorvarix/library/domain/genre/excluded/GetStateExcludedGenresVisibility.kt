/*
 * Declares an invoke operator that returns a Flow of Boolean values.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.flow.Flow

interface GetStateExcludedGenresVisibility {

    operator fun invoke(): Flow<Boolean>
}

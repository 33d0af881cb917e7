/*
 * Declares an invoke operator whose Flow<*> result is star-projected.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.flow.Flow

interface SetExcludedGenresVisibility {

    operator fun invoke(): Flow<*>
}

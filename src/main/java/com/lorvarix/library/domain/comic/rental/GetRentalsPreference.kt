/*
 * Declares an invoke operator with no arguments, so an instance is called like a function.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.flow.Flow

interface GetRentalsPreference {
    operator fun invoke(): Flow<*>
}

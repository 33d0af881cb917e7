/*
 * Contract for reading recent-books state through invoke as an untyped flow.
 */
package com.lorvarix.library.domain.book.recent

import kotlinx.coroutines.flow.Flow

interface GetStateRecentBooksPreference {
    operator fun invoke(): Flow<*>
}

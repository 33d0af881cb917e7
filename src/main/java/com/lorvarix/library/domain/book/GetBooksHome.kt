/*
 * Contract for a home flow keyed by a nullable id.
 */
package com.lorvarix.library.domain.book

import kotlinx.coroutines.flow.Flow

interface GetBooksHome {

	fun getBooksHome(id: String?): Flow<*>
}

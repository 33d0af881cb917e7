/*
 * Returns the repository's home flow for a nullable id; there is no flowOn, so the flow runs in
 * the collector's context.
 */
package com.lorvarix.library.domain.book

import com.lorvarix.library.data.book.BookRepository
import kotlinx.coroutines.flow.Flow

class DefaultGetBooksHome(
	private val repository: BookRepository
) : GetBooksHome {

	override fun getBooksHome(id: String?): Flow<*> =
		repository.getHome(id)

	companion object
}

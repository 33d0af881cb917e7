/*
 * Forwards the refresh and adult flags to the repository's home contents flow and moves its
 * upstream work onto IO; the element type stays open.
 */
package com.lorvarix.library.domain.book

import com.lorvarix.library.data.book.BookRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetBooksHomeContents(
	private val repository: BookRepository
) : GetBooksHomeContents {

	override fun getBooksHomeContents(refresh: Boolean, adult: Boolean): Flow<*> {
		return repository.getHomeContents(refresh, adult).flowOn(Dispatchers.IO)
	}

	companion object
}

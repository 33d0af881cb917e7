/*
 * Passes optional adult and genre filters plus page and size to the book repository, runs that
 * flow on IO and emits untyped items.
 */
package com.lorvarix.library.domain.book

import com.lorvarix.library.data.book.BookRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetBooks(
	private val repository: BookRepository
) : GetBooks {

	override fun getBooks(adult: Boolean?,
						  genre: String?,
						  page: Int,
						  size: Int): Flow<*> {
		return repository.get(adult, genre, page, size).flowOn(Dispatchers.IO)
	}

	companion object
}

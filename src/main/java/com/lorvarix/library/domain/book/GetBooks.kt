/*
 * Contract for a paged book query with nullable adult and genre filters.
 */
package com.lorvarix.library.domain.book

import kotlinx.coroutines.flow.Flow

interface GetBooks {

	fun getBooks(
		adult: Boolean?,
		genre: String?,
		page: Int,
		size: Int
	): Flow<*>
}

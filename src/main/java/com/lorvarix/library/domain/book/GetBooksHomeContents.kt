/*
 * Contract for home contents chosen by refresh and adult flags.
 */
package com.lorvarix.library.domain.book

import kotlinx.coroutines.flow.Flow

interface GetBooksHomeContents {

	fun getBooksHomeContents(refresh: Boolean, adult: Boolean): Flow<*>
}

/*
 * Declares the book network calls as suspend functions: a paged list by filter and genre, a short
 * home list per genre, and two home inventory groups. DefaultBookRemoteApi implements it by
 * delegating to BookRemoteApiSpec.
 */
package com.lorvarix.library.data.remote.book

import com.lorvarix.library.data.remote.book.model.BookResponse
import com.lorvarix.library.data.remote.book.model.BooksHomeInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface BookRemoteApi {

    suspend fun get(filter: String?, genreId: String?, offset: Int, limit: Int): PagingServerResponse<BookResponse>

    suspend fun getHome(
        genreId: String?
    ): DataResponse<MutableList<BookResponse>>

    suspend fun getHomeContents(): DataResponse<BooksHomeInventoryGroup>

    suspend fun getHomeContentsAdult(): DataResponse<BooksHomeInventoryGroup>
}

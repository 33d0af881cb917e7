/*
 * Thin wrapper that passes each BookRemoteApi call unchanged to the BookRemoteApiSpec it holds.
 * Callers depend on the interface rather than on the Retrofit proxy.
 */
package com.lorvarix.library.data.remote.book

import com.lorvarix.library.data.remote.book.model.BookResponse
import com.lorvarix.library.data.remote.book.model.BooksHomeInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

class DefaultBookRemoteApi private constructor(private val spec: BookRemoteApiSpec) : BookRemoteApi {

    override suspend fun get(filter: String?, genreId: String?, offset: Int, limit: Int): PagingServerResponse<BookResponse> = spec.get(filter, genreId, offset, limit)

    override suspend fun getHome(genreId: String?): DataResponse<MutableList<BookResponse>> = spec.getHome(genreId)

    override suspend fun getHomeContents(): DataResponse<BooksHomeInventoryGroup> = spec.getHomeContents()

    override suspend fun getHomeContentsAdult(): DataResponse<BooksHomeInventoryGroup> = spec.getHomeContentsAdult()

    companion object {
        // The constructor is private, so this is the only way to build one. BookRemoteApiModule
        // calls it with the spec from RemoteApiFactory.createV2.
        fun newInstance(spec: BookRemoteApiSpec) = DefaultBookRemoteApi(spec)
    }
}

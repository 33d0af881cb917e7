/*
 * Implements BookRepository by passing every call and its arguments unchanged to
 * BookRemoteDataSource, then moving the upstream work of each returned Flow onto Dispatchers.IO.
 */
package com.lorvarix.library.data.book

import com.lorvarix.library.data.remote.book.BookRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultBookRepository(
    private val remote: BookRemoteDataSource
) : BookRepository {

    override fun get(adult: Boolean?, genre: String?, offset: Int, limit: Int): Flow<*> {
        // flowOn changes only where the remote flow runs; the collector keeps its own context, so
        // a caller on the main thread can collect this without blocking it.
        return remote.get(adult, genre, offset, limit).flowOn(Dispatchers.IO)
    }

    override fun getHome(orderBy: String?): Flow<*> {
        return remote.getHome(orderBy).flowOn(Dispatchers.IO)
    }

    override fun getHomeContents(adult: Boolean, kid: Boolean): Flow<*> {
        return remote.getHomeContents(adult, kid).flowOn(Dispatchers.IO)
    }

    companion object
}

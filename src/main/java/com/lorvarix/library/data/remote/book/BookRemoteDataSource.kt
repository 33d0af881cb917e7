/*
 * Flow-based book source. Its Boolean filter and its tablet and allowAdult flags differ from
 * BookRemoteApi's parameters, and results arrive as Any.
 */
package com.lorvarix.library.data.remote.book

import kotlinx.coroutines.flow.Flow

interface BookRemoteDataSource {

    fun get(filter: Boolean?, genreId: String?, offset: Int, limit: Int): Flow<Any>

    fun getHome(genreId: String?): Flow<Any>

    fun getHomeContents(tablet: Boolean, allowAdult: Boolean): Flow<Any>
}

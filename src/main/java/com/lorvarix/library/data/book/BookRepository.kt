/*
 * Declares three book queries, each returning a Flow whose element type is left unchecked, so
 * callers must know what it emits.
 */
package com.lorvarix.library.data.book

import kotlinx.coroutines.flow.Flow

interface BookRepository {

    fun get(adult: Boolean?, genre: String?, offset: Int, limit: Int): Flow<*>

    fun getHome(orderBy: String?): Flow<*>

    fun getHomeContents(adult: Boolean, kid: Boolean): Flow<*>
}

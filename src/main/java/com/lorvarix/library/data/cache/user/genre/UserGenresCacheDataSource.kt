/*
 * Suspend contract for reading and writing cached user genres under a Long id.
 */
package com.lorvarix.library.data.cache.user.genre

import com.lorvarix.library.data.core.user.genre.UserGenres

interface UserGenresCacheDataSource {

    suspend fun get(id: Long): UserGenres?

    suspend fun set(id: Long, genres: UserGenres?): UserGenres?
}

/*
 * Declares the token-aware user-genre operations. Only get may return null, while both setters
 * always return a UserGenres value or throw.
 */
package com.lorvarix.library.data.remote.user.genre

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres

interface UserGenresRemoteDataSource {

  suspend fun get(token: AuthToken, userId: Long): UserGenres?

  suspend fun set(token: AuthToken, userId: Long, genres: List<String>): UserGenres

  suspend fun setTemplate(token: AuthToken, userId: Long, template: Long): UserGenres

}

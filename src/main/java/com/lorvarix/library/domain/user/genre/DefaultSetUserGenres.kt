/*
 * Saves a user's genre ids through the repository inside a cold flow run on the UserGenres
 * dispatcher.
 */
package com.lorvarix.library.domain.user.genre

import com.lorvarix.library.core.coroutines.flow.CustomDispatchers
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.library.data.user.genre.UserGenresRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSetUserGenres(private val repository: UserGenresRepository) : SetUserGenres {

  /**
   * Nothing runs until the flow is collected, and each collection calls set once with the same
   * arguments, so collecting twice sends the request twice.
   */
  override fun setUserGenres(token: AuthToken,
                             userId: Long,
                             hash: Long,
                             genres: ArrayList<Long>): Flow<UserGenres?> =
      flow { emit(true) }.map { repository.set(token, userId, hash, genres) }.flowOn(
          CustomDispatchers.UserGenres)

  companion object
}

/*
 * Runs the repository's genre removal as a cold flow on the UserGenres dispatcher.
 */
package com.lorvarix.library.domain.user.genre

import com.lorvarix.library.core.coroutines.flow.CustomDispatchers
import com.lorvarix.library.data.user.genre.UserGenresRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultRemoveUserGenres(private val repository: UserGenresRepository) : RemoveUserGenres {

  /**
   * Emitting one placeholder true drives the map, so remove() runs once per collection and its
   * result is emitted.
   */
  override fun invoke(): Flow<Boolean> =
      flow { emit(true) }.map { repository.remove() }.flowOn(CustomDispatchers.UserGenres)

  companion object
}

/*
 * Fetches a user's free timers for a comic with a required token, running the repository flow on
 * the IO dispatcher. A NoResultException becomes one null emission, so an empty result is told
 * apart from other failures.
 */
package com.lorvarix.library.domain.comic.free

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.comic.free.FreeTimerRepository
import com.lorvarix.library.data.core.AuthToken

import errors.NoResultException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import kotlinx.coroutines.flow.flatMapConcat

class DefaultGetNullableUserFreeTimers(
  private val repository: FreeTimerRepository,
) : GetNullableUserFreeTimers {

  override operator fun invoke(
    token: AuthToken,
    locale: String,
    comicAlias: String,
    lorvarixObjectType: String,
  ): Flow<List<UserFreeTimer>?> {
    // Each list is re-emitted unchanged, and exceptions thrown downstream by the collector are not
    // caught by the catch below.
    return repository
          .getUserFreeTimers(token, locale, comicAlias, lorvarixObjectType).flowOn(Dispatchers.IO).flatMapConcat { freeTimers ->
      flow { emit(freeTimers) }
    }.catch { cause: Throwable ->
      // Missing timers are reported as null instead of an error
      if (cause is NoResultException) {
        // The flow ends after emitting null, and any lists emitted before the failure remain
        // delivered.
        emit(null)
      } else {
        // Failures other than NoResultException reach the collector as thrown.
        throw cause
      }
    }
  }

  companion object
}

/*
 * Fetches a comic's free timer from the repository on the IO dispatcher. A NoResultException from
 * upstream becomes a single null emission, so callers treat "no timer" as a value.
 */
package com.lorvarix.library.domain.comic.free

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.library.data.comic.free.FreeTimerRepository

import errors.NoResultException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import kotlinx.coroutines.flow.flatMapConcat

class DefaultGetNullableComicFreeTimer(
  private val repository: FreeTimerRepository,
) : GetNullableComicFreeTimer {

  override operator fun invoke(
    locale: String,
    comicAlias: String,
    lorvarixObjectType: String,
  ): Flow<ComicFreeTimer?> {
    // flatMapConcat re-emits each timer unchanged, and catch handles only exceptions raised above
    // it, not those thrown by the collector.
    return repository
          .getComicFreeTimer(
            locale,
            comicAlias,
            lorvarixObjectType,
          ).flowOn(Dispatchers.IO).flatMapConcat { freeTimer ->
      flow { emit(freeTimer) }
    }.catch { cause: Throwable ->
      // A missing timer is reported as null instead of an error
      if (cause is NoResultException) {
        // After this null the flow completes, even if earlier timers were already emitted.
        emit(null)
      } else {
        // Any other failure propagates to the collector unchanged.
        throw cause
      }
    }
  }

  companion object
}

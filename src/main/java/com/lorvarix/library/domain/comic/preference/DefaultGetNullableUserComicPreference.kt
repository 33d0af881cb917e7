/*
 * Reads a user's preferences for one comic from ComicPreferenceRepository, keyed by comic id,
 * content alias and content type. It streams them with a missing result mapped to null instead of
 * an error.
 */
package com.lorvarix.library.domain.comic.preference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.preference.ComicPreferenceRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences

import errors.NoResultException
import kotlinx.coroutines.flow.flatMapConcat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

class DefaultGetNullableUserComicPreference(
    private val repository: ComicPreferenceRepository
) : GetNullableUserComicPreference {

    /**
     * Each preferences value, including null, passes through unchanged and in order. catch handles
     * only failures from the repository and mapping steps, so an exception thrown by the collector
     * still propagates. After null is emitted for NoResultException, the flow ends.
     */
    override operator fun invoke(
        token: AuthToken,
        comicId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences?> {
        // Repository output passes through flowOn with Dispatchers.IO before mapping, the same chain
        // DefaultSetUserFreeTimer uses.
        return repository.getPreferences(token, comicId, contentAlias, contentType).flowOn(Dispatchers.IO).flatMapConcat { preferences: ComicPreferences? ->
                flow<ComicPreferences?> { emit(preferences) }
            }.catch { cause: Throwable ->
            // A NoResultException failure yields null preferences; anything else is rethrown
            when (cause) {
                is NoResultException -> emit(null)
                else -> throw cause
            }
        }
    }

    companion object
}

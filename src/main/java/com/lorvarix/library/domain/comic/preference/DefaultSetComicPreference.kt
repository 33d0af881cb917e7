/*
 * Forwards one preference update for a comic and content id to ComicPreferenceRepository and
 * returns that flow, with the repository work run on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.preference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.preference.ComicPreferenceRepository
import com.lorvarix.library.data.core.AuthToken


import kotlinx.coroutines.flow.Flow

class DefaultSetComicPreference(
    private val repository: ComicPreferenceRepository
) : SetComicPreference {

    override operator fun invoke(
        token: AuthToken,
        comicId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Unit?> {
        // There is no catch here, so a NoResultException or any other repository failure reaches
        // the collector.
        return repository.updatePreference(token, comicId, contentId, preferenceValue).flowOn(Dispatchers.IO)
    }

    companion object
}

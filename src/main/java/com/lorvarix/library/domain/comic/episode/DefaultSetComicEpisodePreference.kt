/*
 * Implements SetComicEpisodePreference as a single delegation. Alias, preference, token and userId
 * go to the repository's saveEpisodePreference in that order, and its untyped flow is returned, so
 * callers must cast its emissions themselves.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetComicEpisodePreference(private val repository: ComicEpisodeRepository) : SetComicEpisodePreference {

    override fun setPreference(alias: String, preference: ComicEpisodePreference, token: AuthToken, userId: Long?): Flow<*> {
        // A null userId is forwarded as is. The save
        // runs on IO.
        return repository.saveEpisodePreference(alias, preference, token, userId).flowOn(Dispatchers.IO)
    }

    companion object
}

/*
 * Implements GetComicEpisodePreferenceState by returning the repository's getEpisodes flow for the
 * given alias unchanged, and flowOn moves that work onto the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetComicEpisodePreferenceState(private val repository: ComicEpisodeRepository) : GetComicEpisodePreferenceState {

    override fun getComicEpisodePreferenceState(alias: String): Flow<*> {
        return repository.getEpisodes(alias).flowOn(Dispatchers.IO)
    }

    companion object
}

/*
 * Declares the contract for storing an episode preference for a comic. It takes an auth token and
 * an optional user id.
 */
package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

interface SetComicEpisodePreference {
    fun setPreference(comicId: String,
                      preference: ComicEpisodePreference,
                      token: AuthToken,
                      userId: Long?): Flow<*>
}

/*
 * Declares a lookup by a single alias that returns an untyped Flow.
 */
package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface GetComicEpisodePreferenceState {
    fun getComicEpisodePreferenceState(alias: String): Flow<*>

}

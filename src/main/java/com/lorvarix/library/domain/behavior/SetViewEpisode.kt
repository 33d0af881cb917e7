/*
 * Declares one operation that takes a token, a locale, a content id, a refresh flag and an episode
 * id, and returns a Flow of Unit.
 */
package com.lorvarix.library.domain.behavior

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetViewEpisode {
    fun setViewEpisode(
        token: AuthToken,
        locale: String,
        contentId: String,
        refresh: Boolean,
        episodeId: String
    ): Flow<Unit>
}

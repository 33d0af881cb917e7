/*
 * Declares the flow-based view report, which takes an AuthToken instead of a raw string and
 * returns a Flow of Unit.
 */
package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface BehaviorRemoteDataSource {
    fun setViewEpisode(
        token: AuthToken,
        locale: String,
        contentId: String,
        purchased: Boolean,
        episodeId: String
    ): Flow<Unit>
}

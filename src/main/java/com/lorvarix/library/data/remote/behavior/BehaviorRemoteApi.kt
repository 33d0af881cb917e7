/*
 * Declares one suspending call that reports an episode view using raw string token and locale
 * values, and returns a DataResponse with no payload.
 */
package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.remote.response.DataResponse

interface BehaviorRemoteApi {
    suspend fun setViewEpisode(
        token: String,
        locale: String,
        contentId: String,
        purchased: Boolean,
        episodeId: String
    ): DataResponse<Unit>
}

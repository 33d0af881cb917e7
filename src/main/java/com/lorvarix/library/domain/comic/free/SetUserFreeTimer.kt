/*
 * Callable contract, implemented by DefaultSetUserFreeTimer, that streams a possibly null user
 * free timer for a token, comic and episode.
 */
package com.lorvarix.library.domain.comic.free

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.flow.Flow

interface SetUserFreeTimer {
    operator fun invoke(
        token: AuthToken,
        comicId: String,
        episodeId: String
    ): Flow<UserFreeTimer?>
}

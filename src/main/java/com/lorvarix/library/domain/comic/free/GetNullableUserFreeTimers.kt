/*
 * Callable contract that streams a user's free timers for one comic episode and free type as a
 * nullable list.
 */
package com.lorvarix.library.domain.comic.free

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.flow.Flow

interface GetNullableUserFreeTimers {
    operator fun invoke(
        token: AuthToken,
        comicId: String,
        episodeId: String,
        freeType: String
    ): Flow<List<UserFreeTimer>?>
}

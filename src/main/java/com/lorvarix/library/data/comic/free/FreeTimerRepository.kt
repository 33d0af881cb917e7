/*
 * Declares three free-timer operations, each returning a Flow of a nullable result. The first
 * lists a user's timers by comic alias and object type, the second reads a comic's timer without a
 * token, and the third gets one timer by comic and episode id.
 */
package com.lorvarix.library.data.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface FreeTimerRepository {

    fun getUserFreeTimers(
        authToken: AuthToken,
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ): Flow<List<UserFreeTimer>?>

    fun getComicFreeTimer(
        locale: String,
        comicAlias: String,
        lorvarixObjectType: String
    ): Flow<ComicFreeTimer?>

    fun getUserFreeTimer(
        authToken: AuthToken,
        comicId: String,
        episodeId: String
    ): Flow<UserFreeTimer?>
}

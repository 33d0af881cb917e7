/*
 * Declares the flow-based free-timer reads and write that sit above the remote API. The per-user
 * methods take an AuthToken, while the comic timer lookup needs only the locale, alias and type.
 */
package com.lorvarix.library.data.remote.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.flow.Flow

interface FreeTimerRemoteDataSource {
    fun getUserFreeTimers(token: AuthToken, locale: String, alias: String, lorvarixObjectType: String): Flow<List<UserFreeTimer>>
    fun getComicFreeTimer(locale: String, comicAlias: String, lorvarixObjectType: String): Flow<ComicFreeTimer>
    fun setUserFreeTimer(token: AuthToken, comicId: String, episodeId: String): Flow<UserFreeTimer>
}

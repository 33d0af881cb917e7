/*
 * Turns the suspend calls of a FreeTimerRemoteApi into cold flows for callers. Each method wraps
 * one request in flow, runs it on the IO dispatcher, and passes the DataResponse through mapToData
 * so that collectors see the payload type. Nothing is cached or shared between collections.
 */
package com.lorvarix.library.data.remote.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.core.AuthToken

import com.lorvarix.library.data.remote.utils.checkResponseData as mapToData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultFreeTimerRemoteDataSource(
    private val api: FreeTimerRemoteApi
) : FreeTimerRemoteDataSource {

    /**
     * The flow is cold, so each collection sends a new request. flowOn moves that request onto the
     * IO dispatcher, off the collector's thread; mapToData unwraps the list.
     */
    override fun getUserFreeTimers(token: AuthToken, locale: String, alias: String, lorvarixObjectType: String): Flow<List<UserFreeTimer>> = flow {
        emit(api.getUserFreeTimersByAlias(token.token, locale, alias, lorvarixObjectType))
    }.flowOn(Dispatchers.IO).mapToData()

    /**
     * No token is sent here, so the comic-level timer can be fetched without an AuthToken.
     */
    override fun getComicFreeTimer(locale: String, comicAlias: String, lorvarixObjectType: String): Flow<ComicFreeTimer> = flow {
        emit(api.getComicFreeTimerByAlias(locale, comicAlias, lorvarixObjectType))
    }.flowOn(Dispatchers.IO).mapToData()

    /**
     * Only the raw token string from AuthToken is forwarded, and collecting this flow twice sends
     * the POST twice.
     */
    override fun setUserFreeTimer(token: AuthToken, comicId: String, episodeId: String): Flow<UserFreeTimer> = flow {
        emit(api.setUserFreeTimer(token.token, comicId, episodeId))
    }.flowOn(Dispatchers.IO).mapToData()

    companion object
}

/*
 * Turns the suspending notification API into a cold Flow of Unit. Each collection unwraps the
 * AuthToken to its string, wraps the Boolean in ComicNotification and makes one API call. It then
 * passes the BaseResponse through checkResponse, whose result is the returned flow. No request is
 * sent until something collects.
 */
package com.lorvarix.library.data.remote.comic.notification

import kotlinx.coroutines.Dispatchers

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.ComicNotification

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.remote.utils.checkResponse

internal class DefaultComicNotificationRemoteDataSource private constructor(
    private val api: ComicNotificationRemoteApi
) : ComicNotificationRemoteDataSource {

    /**
     * flowOn moves only the upstream flow block, and with it the API call, onto
     * Dispatchers.Default. checkResponse sits downstream and runs in the collector's context.
     */
    override fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        notification: Boolean
    ): Flow<Unit> =
            flow<BaseResponse> {
                // Emits the API response to the collector
                emit(
                    api.setNotification(
                        token = token.token,
                        userId = userId,
                        comicIds = comicId.toString(),
                        notification = ComicNotification(notification)
                    )
                )
            }.flowOn(Dispatchers.Default).checkResponse()

    /**
     * Only construction path, because the constructor is private.
     */
    companion object {
        fun newInstance(api: ComicNotificationRemoteApi) = DefaultComicNotificationRemoteDataSource(api)
    }
}

/*
 * Adapts a FreeTimerRemoteApiSpec to FreeTimerRemoteApi by forwarding each call, with its
 * arguments unchanged, to the spec and returning its DataResponse as is.
 */
package com.lorvarix.library.data.remote.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The spec interface itself extends FreeTimerRemoteApi, so any spec instance meets the same
 * contract; this wrapper adds nothing beyond delegation.
 */
class DefaultFreeTimerRemoteApi(private val spec: FreeTimerRemoteApiSpec) : FreeTimerRemoteApi {

    override suspend fun getComicFreeTimerByAlias(locale: String, alias: String, lorvarixObjectType: String): DataResponse<ComicFreeTimer> {
        return spec.getComicFreeTimerByAlias(locale, alias, lorvarixObjectType)
    }

    override suspend fun getUserFreeTimersByAlias(token: String, locale: String, alias: String, lorvarixObjectType: String): DataResponse<List<UserFreeTimer>> {
        return spec.getUserFreeTimersByAlias(token, locale, alias, lorvarixObjectType)
    }

    override suspend fun setUserFreeTimer(token: String, contentId: String, episodeId: String): DataResponse<UserFreeTimer> {
        return spec.setUserFreeTimer(token, contentId, episodeId)
    }

    companion object
}

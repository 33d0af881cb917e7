/*
 * Forwards each preference call unchanged to the Retrofit-backed spec, so callers depend on the
 * plain interface rather than the annotated one.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.remote.comic.preference.model.ComicPreferencesResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * No arguments are altered, so token format and path values must already be what the server
 * expects.
 */
class DefaultComicPreferenceRemoteApi(private val spec: ComicPreferenceRemoteApiSpec) : ComicPreferenceRemoteApi {

    override suspend fun getPreferences(
        token: String,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): DataResponse<ComicPreferencesResponse> = spec.getPreferences(token, userId, contentAlias, contentType)

    override suspend fun setPreference(
        token: String,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): BaseResponse = spec.setPreference(token, userId, contentId, preferenceValue)

    companion object
}

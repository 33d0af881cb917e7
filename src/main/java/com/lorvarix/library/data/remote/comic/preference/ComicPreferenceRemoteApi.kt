/*
 * Declares suspend calls that read and write a user's preferences for one piece of content, taking
 * the token as a plain string and returning raw response wrappers.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.remote.comic.preference.model.ComicPreferencesResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface ComicPreferenceRemoteApi {

    suspend fun getPreferences(
        token: String,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): DataResponse<ComicPreferencesResponse>

    /**
     * Writes address content by id, while reads address it by alias.
     */
    suspend fun setPreference(
        token: String,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): BaseResponse
}

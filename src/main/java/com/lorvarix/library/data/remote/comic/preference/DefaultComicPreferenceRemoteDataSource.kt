/*
 * Turns raw API responses into flows: each call runs in a cold flow builder shifted to the IO
 * dispatcher, then passes through shared response checks, and reads are mapped into
 * ComicPreferences with defaults for missing fields.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultComicPreferenceRemoteDataSource(private val api: ComicPreferenceRemoteApi) : ComicPreferenceRemoteDataSource {

    override fun setPreference(
        token: AuthToken,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Unit> = flow {
            // The call repeats on every collection of this cold Flow, with the AuthToken unwrapped
            // to its string.
            val response = api.setPreference(token.token, userId, contentId, preferenceValue)
            emit(response)
        }.flowOn(Dispatchers.IO).checkResponse()

    override fun getPreferences(
        token: AuthToken,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences> = flow {
            // flowOn moves only this builder to Dispatchers.IO; checkResponseData and the mapping
            // below run in the collector's context.
            val response = api.getPreferences(token.token, userId, contentAlias, contentType)
            // Absent fields fall back to false, true, empty lists, an empty string and "none", and
            // latestViewedEpisode feeds lastViewedEpisodeId.
            emit(response)
        }.flowOn(Dispatchers.IO).checkResponseData().map { response ->
        ComicPreferences(
            subscribed = response.subscribed ?: false,
            notification = response.notification ?: true,
            purchased = response.purchased ?: listOf(),
            lastViewedEpisodeId = response.latestViewedEpisode ?: "",
            history = response.history ?: listOf(),
            preferred = response.preferred ?: "none"
        )
    }

    companion object
}

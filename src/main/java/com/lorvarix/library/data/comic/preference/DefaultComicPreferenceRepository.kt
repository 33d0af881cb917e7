/*
 * Implements ComicPreferenceRepository by forwarding each call unchanged to
 * ComicPreferenceRemoteDataSource. It runs the remote flow's upstream on Dispatchers.Default and
 * keeps no state; the companion object is empty.
 */
package com.lorvarix.library.data.comic.preference

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences
import com.lorvarix.library.data.remote.comic.preference.ComicPreferenceRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultComicPreferenceRepository(
    private val remote: ComicPreferenceRemoteDataSource
) : ComicPreferenceRepository {

    companion object {
    }

    override fun updatePreference(
        authToken: AuthToken,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Unit?> {
        // Maps to the remote setPreference. contentId and preferenceValue are both Strings passed
        // by position, so swapping them would still compile.
        return remote.setPreference(
            authToken,
            userId,
            contentId,
            preferenceValue
        ).flowOn(Dispatchers.Default)
    }

    override fun getPreferences(
        authToken: AuthToken,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences?> {
        // contentAlias and contentType are likewise both Strings, so keep their order matched to
        // the remote signature.
        return remote.getPreferences(
            authToken,
            userId,
            contentAlias,
            contentType
        ).flowOn(Dispatchers.Default)
    }
}

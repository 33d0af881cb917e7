/*
 * Defines the flow-based preference source that takes an AuthToken and yields domain
 * ComicPreferences or Unit instead of raw response wrappers.
 */
package com.lorvarix.library.data.remote.comic.preference

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences
import kotlinx.coroutines.flow.Flow

interface ComicPreferenceRemoteDataSource {

    fun setPreference(
        token: AuthToken,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Unit>

    /**
     * Reads by content alias, while setPreference uses a content id.
     */
    fun getPreferences(
        token: AuthToken,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences>
}

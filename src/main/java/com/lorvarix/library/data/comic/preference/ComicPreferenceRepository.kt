/*
 * Declares reading and updating comic preferences. Both need a token and a Long userId. Updates
 * address content by id, while reads use an alias and a type.
 */
package com.lorvarix.library.data.comic.preference

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences
import kotlinx.coroutines.flow.Flow

interface ComicPreferenceRepository {
    fun updatePreference(
        authToken: AuthToken,
        userId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Unit?>

    fun getPreferences(
        authToken: AuthToken,
        userId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences?>
}

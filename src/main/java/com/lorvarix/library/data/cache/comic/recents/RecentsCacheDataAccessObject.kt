/*
 * Declares cache operations for a recents preference entity: a nullable lookup by user id, a
 * delete without a user id, save, and a plain clear.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity

interface RecentsCacheDataAccessObject {

    suspend fun getPreference(
        userId: Int,
    ): RecentsPreferenceEntity?

    suspend fun deletePreference()

    suspend fun savePreference(preference: RecentsPreferenceEntity)

    fun clear()
}

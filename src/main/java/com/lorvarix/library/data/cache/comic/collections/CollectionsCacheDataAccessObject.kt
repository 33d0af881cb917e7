/*
 * Declares cache operations for a collections preference entity: a suspending fetch by user id
 * that may yield null, delete, save, and a non-suspending clear.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity

interface CollectionsCacheDataAccessObject {

    suspend fun getPreference(
        userId: Int,
    ): CollectionsPreferenceEntity?

    suspend fun deletePreference()

    suspend fun savePreference(
        preference: CollectionsPreferenceEntity,
    )

    fun clear()
}

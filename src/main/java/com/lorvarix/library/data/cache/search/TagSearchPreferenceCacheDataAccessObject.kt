/*
 * Declares tag search preference storage: insert one entity, look one up by tab and language, or
 * clear all; the lookup is not suspending.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.Dao
import com.lorvarix.library.data.cache.search.model.TagSearchPreferenceEntity

@Dao
interface TagSearchPreferenceCacheDataAccessObject {

    suspend fun insertPreference(entity: TagSearchPreferenceEntity)

    fun getPreference(tab: String, languageWithCountry: String): TagSearchPreferenceEntity?

    suspend fun clear()

}

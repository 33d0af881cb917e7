/*
 * Declares the storage calls for recent-books preference rows: clear them all, insert one, and
 * observe the whole table as a Flow.
 */
package com.lorvarix.library.data.cache.book.recent

import androidx.room.Dao
import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentBooksCacheDataAccessObject {

    suspend fun deleteAllPreferences()

    fun observeAllPreferences(): Flow<List<RecentBooksPreferenceEntity>>

    suspend fun insertPreference(entity: RecentBooksPreferenceEntity)

}

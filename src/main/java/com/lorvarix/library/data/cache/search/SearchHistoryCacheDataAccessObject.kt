/*
 * Declares search history storage access: a live newest-first stream, a one-shot read, inserting,
 * deleting one query, deleting the oldest rows and clearing everything.
 */
package com.lorvarix.library.data.cache.search

import androidx.room.Dao
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryCacheDataAccessObject {

    fun observeAll(): Flow<List<SearchHistoryEntity>>

    suspend fun getAll(): List<SearchHistoryEntity>

    suspend fun clear()

    suspend fun deleteQuery(query: String)

    suspend fun setSearchHistory()

    suspend fun insertHistory(entity: SearchHistoryEntity)

}

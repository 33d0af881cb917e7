/*
 * Stores and reads search history through the dao and exposes each result as a flow of query
 * strings. Each write runs its insert or delete, then reads the full list once and emits it, with
 * all dao work moved onto the IO dispatcher.
 */
package com.lorvarix.library.data.cache.search

import android.icu.util.Calendar
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultSearchCacheDataSource(
    private val dao: SearchHistoryCacheDataAccessObject
) : SearchCacheDataSource {

    companion object {}

    override fun getSearchHistory(): Flow<List<String>> {
        // Emits whatever dao.getAll emits, rather than reading once as the write methods do.
        return dao.getAll()
            .map(::convertSearchHistory)
            .flowOn(Dispatchers.IO)
    }

    override fun setSearchHistory(query: String): Flow<List<String>> {
        return flow {
            dao.insert(SearchHistoryEntity(query = query, time = Calendar.getInstance().timeInMillis))
            emit(Unit)
        }.map {
            // Trimming runs after the insert and before the read, so the emitted list already
            // reflects it.
            dao.trimSearchHistory()
        }.map {
            dao.getAllOnce()
        }.map(::convertSearchHistory)
        .flowOn(Dispatchers.IO)
    }

    override fun clearSearchHistory(query: String?): Flow<List<String>> {
        return flow {
            // A null query clears every entry, while a non-null query removes only its matches.
            if (query == null) {
                dao.deleteAll()
            } else {
                dao.deleteByQuery(query)
            }
            emit(Unit)
        }.map {
            dao.getAllOnce()
        }.map(::convertSearchHistory)
        .flowOn(Dispatchers.IO)
    }

    /**
     * A null list from the dao becomes an empty list rather than an error.
     */
    private fun convertSearchHistory(list: List<SearchHistoryEntity>?): List<String> {
        return list?.map { it.query } ?: emptyList()
    }
}

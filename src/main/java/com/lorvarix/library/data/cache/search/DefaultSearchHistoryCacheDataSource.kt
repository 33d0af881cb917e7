package com.lorvarix.library.data.cache.search

import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultSearchHistoryCacheDataSource(
    private val dao: SearchHistoryCacheDataAccessObject,
) : SearchHistoryCacheDataSource {
    override fun observeHistory(): Flow<List<String>> {
        // A null from the DAO is emitted as an empty list. flowOn moves the DAO work onto IO.
        return dao.observeAll().map { it?.map { it.query } ?: emptyList() }.flowOn(Dispatchers.IO)
    }

    /**
     * Cold flow: the insert runs only when collected, and again on every collection. The oldest
     * entry is deleted (dao.setSearchHistory()) only while more than the five newest queries are
     * stored (the trim of DefaultSearchCacheDataSource); run on every insert it deleted the query
     * just added. The list is read after both writes.
     */
    override fun addSearchHistory(query: String): Flow<List<String>> {
        return flow {
            dao.insertHistory(SearchHistoryEntity(query))
            this.emit(Unit)
        }
            .map { if (dao.getAll().size > 5) dao.setSearchHistory() }
            .map { dao.getAll() }
            .map { it?.map { it.query } ?: emptyList() }
            .flowOn(Dispatchers.IO)
    }

    override fun deleteSearchHistory(query: String?): Flow<List<String>> {
        return flow {
            // A null query clears the whole history; otherwise only that query is removed.
            if(query == null) dao.clear()
            else dao.deleteQuery(query)
            this.emit(Unit)
        }
            .map { dao.getAll() }
            .map { it?.map { it.query } ?: emptyList() }
            .flowOn(Dispatchers.IO)
    }

    companion object

}

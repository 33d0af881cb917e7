/*
 * Stores and reads the recent-comic sort order for each authority through the DAO, wrapping each
 * operation in a cold Flow whose DAO calls run on Dispatchers.IO. Reading inserts a default
 * preference when nothing is stored yet, so the next read finds it.
 */
package com.lorvarix.library.data.cache.book.recent.comic

import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultRecentBooksComicCacheDataSource(

    private val dao: RecentBooksComicPreferenceCacheDataAccessObject

) : RecentBooksComicCacheDataSource {

    companion object {}

    /**
     * Each collection queries the DAO once; a stored string passes through, while null yields the
     * default entity's order, and either string is converted by RecentBooksComicOrder.find.
     */
    override fun getOrder(authority: RecentBooksPreference.Authority): Flow<RecentBooksComicOrder> =
            flow { emit(dao.findOrder(authority.value)) }
                    .flowOn(Dispatchers.IO)
                    .transform<String?, Flow<String>> { value ->
                        // When nothing is stored yet, a default preference is saved and used instead
                        emit(
                                if (value == null) RecentBooksComicPreferenceEntity(authority.value).let {
                                    dao.insert(it)
                                    // The inner flow is flattened by flattenConcat, so exactly one
                                    // string reaches map.
                                    flow { emit(it.order) }
                                } else flow { emit(value) }
                        )
                    }
                    .flattenConcat()
                    .map { RecentBooksComicOrder.find(it) }

    /**
     * Emits the caller's order after the insert returns, not a value read back from storage.
     */
    override fun setOrder(authority: RecentBooksPreference.Authority, order: RecentBooksComicOrder): Flow<RecentBooksComicOrder> =
            flow {
                dao.insert(RecentBooksComicPreferenceEntity(authority.value, order.value))
                emit(Unit)
            }.flowOn(Dispatchers.IO).map { order }

}

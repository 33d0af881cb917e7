package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultRecentsCacheDataSource(
    internal val daoChanged: RecentsChangedCacheDataAccessObject,
    private val daoSearch: RecentsSearchCacheDataAccessObject
) : RecentsCacheDataSource {

    /**
     * A null entity emits nothing, so collectors see a query only once an entity for this hash
     * exists.
     */
    override fun getStateRecentsSearch(hash: Int): Flow<String?> =
        daoSearch.observeSearch(hash)
            .transform<RecentsSearchEntity?, RecentsSearchEntity> { entity ->
                // No entry stored for this hash yet: initialize it instead of emitting
                if (entity == null) daoSearch.find(hash) else emitAll(flow { emit(entity) })
            }
            .map { it.query }

    /**
     * Emits hash only after find returns; nothing runs until collected.
     */
    override fun initializeRecentsSearch(hash: Int): Flow<Int> =
        flow {
            daoSearch.find(hash)
            emit(Unit)
        }.map { hash }

    /**
     * Cold flow: the insert runs only when collected, and comicId is emitted after it returns.
     */
    override fun setRecentsChanged(comicId: String): Flow<String> = flow {
        daoChanged.insert(RecentsChangedEntity(comicId, 1))
        emit(Unit)
    }.map { comicId }
}

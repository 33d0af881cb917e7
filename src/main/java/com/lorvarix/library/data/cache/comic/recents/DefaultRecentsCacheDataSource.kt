/*
 * Implements RecentsCacheDataSource over three DAOs: one for preferences, one for the changed
 * comic, and one for search queries keyed by an Int hash. Most methods wrap DAO calls in flow
 * builders, so those calls run only when a collector starts the flow. The write methods emit their
 * input value once the DAO call returns, so callers can chain on completion.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultRecentsCacheDataSource(
    internal val daoPreference: RecentsPreferenceCacheDataAccessObject,
    internal val daoChanged: RecentsChangedCacheDataAccessObject,
    internal val daoSearch: RecentsSearchCacheDataAccessObject
) : RecentsCacheDataSource {

    /**
     * A missing entry for the changed comic is stored first, then its comic id is emitted.
     */
    override fun getStateRecentsChanged(): Flow<String> =
        ChangedIdFlow(flow { ChangedIfNullTransform(daoChanged.observe(), this@DefaultRecentsCacheDataSource).collect(this) }.flattenConcat())

    /**
     * When the observed entity is null, daoSearch.find(hash) runs and nothing is emitted; a later
     * non-null entity passes through and is mapped to its query.
     */
    override fun getStateRecentsSearch(hash: Int): Flow<String?> =
        daoSearch.observeSearch(hash)
            .transform<RecentsSearchEntity?, RecentsSearchEntity> { entity ->
                // No entry stored for this hash yet: initialize it instead of emitting
                if (entity == null) daoSearch.find(hash) else emitAll(flow { emit(entity) })
            }
            .map { it.query }

    /**
     * find(hash) must return before the single emission, so collectors receive the hash only after
     * that call completes.
     */
    override fun initializeRecentsSearch(hash: Int): Flow<Int> =
        flow {
            daoSearch.find(hash)
            emit(Unit)
        }.map { hash }

    /**
     * Each insert uses the same first value, 1, and the comicId is emitted only after insert
     * returns.
     */
    override fun setRecentsChanged(comicId: String): Flow<String> = flow {
        daoChanged.insert(RecentsChangedEntity(1, comicId))
        emit(Unit)
    }.map { comicId }

    /**
     * The query is paired with the flow from setRecentsSearchFlow, just as setRecentsPreference
     * pairs the preference with its flow.
     */
    override fun setRecentsSearch(hash: Int, query: String): DefaultRecentsCacheDataSourceSetRecentsSearchMap =
        DefaultRecentsCacheDataSourceSetRecentsSearchMap(setRecentsSearchFlow(hash, query), query)

    /**
     * Without a stored entry, the filter and order defaults of RecentsPreference apply.
     */
    override fun getRecentsPreference(): Flow<RecentsPreference> =
        flow { emit(daoPreference.getPreference()) }
            .map { RecentsPreference(RecentsPreference.Filter.find(it?.filter), RecentsPreference.Order.find(it?.order)) }

    override fun setRecentsPreference(preference: RecentsPreference): DefaultRecentsCacheDataSourceSetRecentsPreferenceMap =
        DefaultRecentsCacheDataSourceSetRecentsPreferenceMap(setRecentsPreferenceFlow(preference), preference)
}

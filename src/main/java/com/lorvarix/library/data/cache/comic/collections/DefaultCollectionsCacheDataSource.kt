/*
 * Backs the comic collections cache with three DAOs: one for the list preference, one for the id
 * of the last changed comic, and one for search queries kept per hash. Readers wrap each DAO
 * result in an outer flow that swaps a null row for a default entity and writes that default back.
 * They then flatten the one-value inner flows with flattenConcat, which keeps upstream order.
 * Writers build an entity from their arguments and emit the DAO call's result once on
 * Dispatchers.IO.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class DefaultCollectionsCacheDataSource(
    internal val daoPreference: CollectionsPreferenceCacheDataAccessObject,
    internal val daoChanged: CollectionsChangedCacheDataAccessObject,
    internal val daoSearch: CollectionsSearchCacheDataAccessObject
) : CollectionsCacheDataSource {

    /**
     * Maps each observed row to its comicId, one output per upstream emission. For example, if the
     * DAO emits null and then a row with comicId "42", collectors get the default entity's comicId
     * and then "42". flowOn sits before the wrapping flow, so only observeChanged runs on IO, and
     * the default insert runs in the collector's context.
     */
    override fun getStateCollectionsChanged(): Flow<String> =
            daoChanged.observeChanged()
                    .flowOn(Dispatchers.IO)
                    .let { changes ->
                        // A missing entry is stored with defaults and emitted instead of null
                        flow<Flow<CollectionsChangedEntity>> {
                            changes.collect { entity ->
                                if (entity == null) {
                                    val initial = CollectionsChangedEntity()
                                    daoChanged.insertChanged(initial)
                                    // Wrapping a single value in its own flow gives both branches
                                    // the same shape for flattenConcat, which collects each inner
                                    // flow fully before the next.
                                    emit(flow { emit(initial) })
                                } else {
                                    emit(flow { emit(entity) })
                                }
                            }
                        }
                    }
                    .flattenConcat()
                    .map { entity -> entity.comicId }

    /**
     * Same null-to-default pattern, keyed by hash and emitting the query field. There is no flowOn
     * here, so both the observation and the default insert run in the collector's context.
     */
    override fun getStateCollectionsSearch(hash: Int): Flow<String> =
            daoSearch.observeSearch(hash)
                    .let { searches ->
                        // A missing entry is stored with defaults and emitted instead of null
                        flow<Flow<CollectionsSearchEntity>> {
                            searches.collect { entity ->
                                if (entity == null) {
                                    // The default row carries the requested hash, tying it to the
                                    // entry being observed.
                                    val initial = CollectionsSearchEntity(hash = hash)
                                    daoSearch.insertSearch(initial)
                                    emit(flow { emit(initial) })
                                } else {
                                    emit(flow { emit(entity) })
                                }
                            }
                        }
                    }
                    .flattenConcat()
                    .map { entity -> entity.query }

    /**
     * Emits once, after the write finishes.
     */
    override fun setCollectionsPreference(preference: CollectionsPreference): Flow<Unit> =
            flow {
                // Only the raw filter and order values are persisted, and getCollectionsPreference
                // rebuilds the preference types from them with find.
                emit(
                        daoPreference.insertPreference(
                                CollectionsPreferenceEntity(
                                        filter = preference.filter.value,
                                        order = preference.order.value
                                )
                        )
                )
            }.flowOn(Dispatchers.IO)

    /**
     * The upstream is a single getPreference read rather than an observation, so this flow emits
     * one preference per collection. An empty store yields the default entity's filter and order
     * after that entity has been written.
     */
    override fun getCollectionsPreference(): Flow<CollectionsPreference> =
            flow { emit(daoPreference.getPreference()) }.flowOn(Dispatchers.IO)
                    .let { preferences ->
                        // A missing entry is stored with defaults and emitted instead of null
                        flow<Flow<CollectionsPreferenceEntity>> {
                            preferences.collect { entity ->
                                if (entity == null) {
                                    val initial = CollectionsPreferenceEntity()
                                    daoPreference.insertPreference(initial)
                                    emit(flow { emit(initial) })
                                } else {
                                    emit(flow { emit(entity) })
                                }
                            }
                        }
                    }
                    .flattenConcat()
                    .map { entity ->
                        CollectionsPreference(
                                filter = CollectionsPreference.Filter.find(entity.filter),
                                order = CollectionsPreference.Order.find(entity.order)
                        )
                    }

    /**
     * Emits only after the write completes. If the DAO throws, nothing is emitted and the
     * exception reaches the collector.
     */
    override fun setCollectionsChanged(comicId: String): Flow<Unit> =
            flow { emit(daoChanged.insertChanged(CollectionsChangedEntity(comicId = comicId))) }
                    .flowOn(Dispatchers.IO)

    /**
     * Writes an entity with only the hash set, so every other field, including the query, takes
     * its constructor default.
     */
    override fun initializeCollectionsSearch(hash: Int): Flow<Unit> =
            flow { emit(daoSearch.insertSearch(CollectionsSearchEntity(hash = hash))) }
                    .flowOn(Dispatchers.IO)

    /**
     * Stores the query under the given hash, and getStateCollectionsSearch for that same hash
     * reads the query field back.
     */
    override fun setCollectionsSearch(hash: Int, query: String): Flow<Unit> =
            flow { emit(daoSearch.insertSearch(CollectionsSearchEntity(hash = hash, query = query))) }
                    .flowOn(Dispatchers.IO)

    companion object
}

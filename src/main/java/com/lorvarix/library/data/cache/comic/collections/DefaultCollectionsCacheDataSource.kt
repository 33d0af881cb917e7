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

/**
 * flattenConcat is an experimental coroutines API, so the class opts in.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DefaultCollectionsCacheDataSource(
    private val daoPreference: CollectionsPreferenceCacheDataAccessObject,
    private val daoChanged: CollectionsChangedCacheDataAccessObject,
    private val daoSearch: CollectionsSearchCacheDataAccessObject
) : CollectionsCacheDataSource {

    override fun getStateCollectionsChanged(): Flow<String?> =
            daoChanged.observeChanged()
                    .flowOn(Dispatchers.IO)
                    .let { changes ->
                        // A missing entry is stored with defaults and emitted instead of null
                        flow<Flow<CollectionsChangedEntity>> {
                            // Each inner flow emits exactly one entity, so flattenConcat passes
                            // entities on one by one, in the order they arrive.
                            changes.collect { entity ->
                                if (entity == null) {
                                    val initial = CollectionsChangedEntity()
                                    daoChanged.setChanged(initial)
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
     * This has no flowOn, so the observation and the default write both run in the collector's
     * context.
     */
    override fun getStateCollectionsSearch(tab: Int): Flow<String?> =
            daoSearch.observeSearch(tab)
                    .let { searches ->
                        // A missing entry is stored with defaults and emitted instead of null
                        flow<Flow<CollectionsSearchEntity>> {
                            searches.collect { entity ->
                                if (entity == null) {
                                    val initial = CollectionsSearchEntity(tab = tab)
                                    daoSearch.setSearch(initial)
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
     * Emits once, after the write finishes. The value emitted is the argument passed in, not
     * anything read back from storage.
     */
    override fun setCollectionsPreference(preference: CollectionsPreference): Flow<CollectionsPreference> =
            flow {
                emit(
                        daoPreference.setPreference(
                                CollectionsPreferenceEntity(
                                        filter = preference.filter.value,
                                        order = preference.order.value
                                )
                        )
                )
            }.flowOn(Dispatchers.IO)
                    .map { preference }

    /**
     * This is a single read rather than an observation, so the flow emits at most once.
     */
    override fun getCollectionsPreference(): Flow<CollectionsPreference> =
            flow { emit(daoPreference.getPreference()) }.flowOn(Dispatchers.IO)
                    .let { preferences ->
                        // A missing entry is stored with defaults and emitted instead of null
                        flow<Flow<CollectionsPreferenceEntity>> {
                            preferences.collect { entity ->
                                if (entity == null) {
                                    val initial = CollectionsPreferenceEntity()
                                    daoPreference.setPreference(initial)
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
     * Emits comicId only after the write completes. If the DAO throws, nothing is emitted and the
     * exception reaches the collector.
     */
    override fun setCollectionsChanged(comicId: String): Flow<String> =
            flow { emit(daoChanged.setChanged(CollectionsChangedEntity(comicId = comicId))) }
                    .flowOn(Dispatchers.IO)
                    .map { comicId }

    /**
     * Stores the same default entity that getStateCollectionsSearch writes when a tab has no
     * entry.
     */
    override fun initializeCollectionsSearch(tab: Int): Flow<Int> =
            flow { emit(daoSearch.setSearch(CollectionsSearchEntity(tab = tab))) }
                    .flowOn(Dispatchers.IO)
                    .map { tab }

    override fun setCollectionsSearch(tab: Int, query: String): Flow<String> =
            flow { emit(daoSearch.setSearch(CollectionsSearchEntity(tab = tab, query = query))) }
                    .flowOn(Dispatchers.IO)
                    .map { query }

    companion object
}

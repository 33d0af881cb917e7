package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Reads from each store create a default row on demand when it has none, so the first read also
 * writes it.
 */
internal class DefaultSubscriptionsCacheDataSource(
    private val daoPreference: SubscriptionsPreferenceCacheDataAccessObject,
    private val daoChanged: SubscriptionsChangedCacheDataAccessObject,
    private val daoSearch: SubscriptionsSearchCacheDataAccessObject,
) : SubscriptionsCacheDataSource {

    override fun getStateSubscriptionsSearch(searchHash: Int): Flow<String?> {
        return daoSearch.observeByHash(searchHash)
            // Inserts a default row when none is stored yet and emits it instead.
            .ifNull {
                SubscriptionsSearchEntity(hash = searchHash)
                    .also { daoSearch.insert(it) }
                    .let { flow { emit(it) } }
            }
            .map { it.comicId }
    }

    /**
     * The update runs on IO; collectors get back the query passed in, not the update's result.
     */
    override fun setSubscriptionsSearch(searchHash: Int, query: String) = flow {
        emit(daoSearch.updateComicIdByHash(searchHash, query))
    }.flowOn(Dispatchers.IO).map { query }

    /**
     * Emits the hash instead of the insert result, so callers can chain on the key just
     * initialized.
     */
    override fun initializeSubscriptionsSearch(searchHash: Int) = flow {
        emit(daoSearch.insert(SubscriptionsSearchEntity(hash = searchHash)))
    }.flowOn(Dispatchers.IO).map { searchHash }

    override fun getStateSubscriptionsChanged() = daoChanged
        .observe()
        .flowOn(Dispatchers.IO)
        // Inserts a default row when none is stored yet and emits it instead.
        .ifNull {
            SubscriptionsChangedEntity()
                .also { daoChanged.insert(it) }
                .let { flow { emit(it) } }
        }
        .map { it.comicId }

    override fun setSubscriptionsChanged(comicId: String) = flow {
        emit(daoChanged.updateComicId(comicId))
    }.flowOn(Dispatchers.IO).map { comicId }

    /**
     * The flow builder defers the observe() call until collection, so each collector starts its
     * own observation.
     */
    override fun getSubscriptionsPreference() = flow {
        emitAll(daoPreference.observe())
    }
        .flowOn(Dispatchers.IO)
        // Inserts a default row when none is stored yet and emits it instead.
        .ifNull {
            SubscriptionsPreferenceEntity()
                .also { daoPreference.insert(it) }
                .let { flow { emit(it) } }
        }
        .map { it.value }

    /**
     * A null preference is passed to the update as is and echoed back to the collector.
     */
    override fun setSubscriptionsPreference(preference: SubscriptionsPreference?) = flow {
        emit(daoPreference.updateValue(preference))
    }.flowOn(Dispatchers.IO).map { preference }

    companion object
}

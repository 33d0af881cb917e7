/*
 * Caches subscription preferences, a changed-comic marker and per-hash search entries through
 * three DAOs. Each setter is a cold flow that writes once when collected and then emits its own
 * argument. The state getters map a DAO observation to whether a row exists.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DefaultSubscriptionsCacheDataSource(
    internal val daoPreference: SubscriptionsPreferenceCacheDataAccessObject,
    private val daoChanged: SubscriptionsChangedCacheDataAccessObject,
    internal val daoSearch: SubscriptionsSearchCacheDataAccessObject
) : SubscriptionsCacheDataSource {

    override fun setSubscriptionsPreference(preference: SubscriptionsPreference): Flow<SubscriptionsPreference> =
        flow {
            // Filter and order are saved by their value fields under the constant id 1, so every
            // save targets the same row.
            daoPreference.insert(
                SubscriptionsPreferenceEntity(
                    filter = preference.filter.value,
                    order = preference.order.value,
                    id = 1
                )
            )
            // Emits only after the insert returns; map then swaps this Unit for the argument.
            emit(Unit)
        }.map { preference }

    override fun getSubscriptionsPreference(): Flow<SubscriptionsPreference> =
        SubscriptionsPreferenceMapFlow(flow {
            // The outer flow emits flows, which flattenConcat collects one after another before
            // SubscriptionsPreferenceMapFlow wraps the result.
            collectNullCheckedPreference(flow { emitSubscriptionsPreference(this@DefaultSubscriptionsCacheDataSource) }, this@DefaultSubscriptionsCacheDataSource)
        }.flattenConcat())

    override fun setSubscriptionsChanged(comicId: String): Flow<String> =
        flow {
            // Because this DAO inserts with REPLACE, id 1 makes a later comic overwrite the
            // earlier one.
            daoChanged.insert(SubscriptionsChangedEntity(comicId = comicId, id = 1))
            emit(Unit)
        }.map { comicId }

    /**
     * True while any row exists, false once the table is empty.
     */
    override fun getStateSubscriptionsChanged(): Flow<Boolean> =
        daoChanged.observe().map { it != null }

    override fun initializeSubscriptionsSearch(hash: Int): Flow<Unit> =
        flow {
            // map { } turns whatever this helper emits into Unit.
            deleteSearchHash(this@DefaultSubscriptionsCacheDataSource, hash)
        }.map { }

    override fun setSubscriptionsSearch(hash: Int, query: String): Flow<String> =
        flow {
            daoSearch.insert(SubscriptionsSearchEntity(hash, query))
            emit(Unit)
        }.map { query }

    override fun getStateSubscriptionsSearch(hash: Int): Flow<Boolean> =
        daoSearch.observeByHash(hash).map { it != null }
}

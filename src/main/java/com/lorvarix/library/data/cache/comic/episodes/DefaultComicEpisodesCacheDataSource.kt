/*
 * Stores and observes two independent ordering preferences, one for episodes and one for
 * collections, each through its own DAO. Setters save an entity holding the order's value and then
 * emit the caller's preference back. Getters relay each DAO emission, first saving and emitting a
 * default entity when the observed value is null, and map the stored value back through
 * Order.find. All work runs on Dispatchers.IO.
 */
package com.lorvarix.library.data.cache.comic.episodes

import com.lorvarix.library.data.cache.comic.episodes.model.ComicCollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.episodes.model.ComicEpisodesPreferenceEntity
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultComicEpisodesCacheDataSource(
    private val daoEpisodes: ComicEpisodesPreferenceCacheDataAccessObject,
    private val daoCollections: ComicCollectionsPreferenceCacheDataAccessObject
) : ComicEpisodesCacheDataSource {

    /**
     * Nothing is written until the returned flow is collected. The result echoes the input
     * preference instead of re-reading the stored row.
     */
    override fun setEpisodesPreference(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference> {
        return flow {
            val entity = ComicEpisodesPreferenceEntity(order = preference.order.value)
            daoEpisodes.insert(entity)
            // Unit only marks that the insert returned. If the insert throws, the exception ends
            // the flow before map runs.
            emit(Unit)
        }.map {
            preference
        }.flowOn(Dispatchers.IO)
    }

    override fun getEpisodesPreferenceState(): Flow<ComicEpisodesPreference> {
        return flow {
            daoEpisodes.observePreferences().collect {
                // Store and emit the default preference when nothing has been saved yet
                if (null == it) {
                    val entity = ComicEpisodesPreferenceEntity()
                    daoEpisodes.insert(entity)
                    // The default is emitted directly, so collectors get a value without waiting
                    // for the observed query to report the new row.
                    emit(entity)
                } else {
                    emit(it)
                }
            }
        }.map {
            // The stored value, produced by order.value at set time, is turned back into an Order
            // through find.
            ComicEpisodesPreference(
                ComicEpisodesPreference.Order.find(it.order)
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the collections DAO, so this order is kept apart from the episodes order.
     */
    override fun setCollectionsPreference(preference: ComicEpisodesPreference): Flow<ComicEpisodesPreference> {
        return flow {
            val entity = ComicCollectionsPreferenceEntity(order = preference.order.value)
            daoCollections.insert(entity)
            emit(Unit)
        }.map {
            preference
        }.flowOn(Dispatchers.IO)
    }

    override fun getCollectionsPreferenceState(): Flow<ComicEpisodesPreference> {
        return flow {
            daoCollections.observePreferences().collect {
                // Store and emit the default preference when nothing has been saved yet
                if (null == it) {
                    val entity = ComicCollectionsPreferenceEntity()
                    daoCollections.insert(entity)
                    emit(entity)
                } else {
                    emit(it)
                }
            }
        }.map {
            ComicEpisodesPreference(
                ComicEpisodesPreference.Order.find(it.order)
            )
        }.flowOn(Dispatchers.IO)
    }

    companion object
}

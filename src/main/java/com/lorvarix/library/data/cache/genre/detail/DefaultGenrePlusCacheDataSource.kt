/*
 * Reads and writes one genre preference through the DAO on the IO dispatcher, converting between
 * the stored entity's filter and order values and the core GenrePlusPreference. Reads emit one
 * converted preference, and writes store a new entity and then echo back the preference they were
 * given.
 */
package com.lorvarix.library.data.cache.genre.detail

import com.lorvarix.library.data.cache.genre.detail.model.GenrePlusPreferenceEntity
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGenrePlusCacheDataSource(private val dao: GenrePlusCacheDataAccessObject) : GenrePlusCacheDataSource {

    companion object {}

    override fun getPreference(): Flow<GenrePlusPreference> {
        return flow {
            // Falls back to a freshly stored default preference when none is cached yet
            emit(dao.clearPreference()?.let {
                flowOf(it)
            } ?: run {
                val new = GenrePlusPreferenceEntity()
                dao.insertPreference(new)
                flowOf(new)
            })
        }.flattenConcat().map {
            GenrePlusPreference(GenrePlusPreference.Filter.find(it.filter), GenrePlusPreference.Order.find(it.order))
        }.flowOn(Dispatchers.IO)
    }

    override fun setPreference(preference: GenrePlusPreference): Flow<GenrePlusPreference> {
        return flow {
            val entity = GenrePlusPreferenceEntity(filter = preference.filter.value, order = preference.order.value)
            dao.insertPreference(entity)
            // Emitting Unit only signals that the insert finished; the map then returns the
            // caller's preference as given, not a re-read copy.
            emit(Unit)
        }.map {
            preference
        }.flowOn(Dispatchers.IO)
    }

}

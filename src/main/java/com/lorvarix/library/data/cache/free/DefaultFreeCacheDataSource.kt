/*
 * Stores the free preference through a DAO, with reads and writes as cold flows that do their
 * database work on the IO dispatcher.
 */
package com.lorvarix.library.data.cache.free

import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity
import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultFreeCacheDataSource(private val dao: FreeCacheDataAccessObject) : FreeCacheDataSource {

    override fun getPreference(): Flow<FreePreference> = flow {
        // With nothing stored, a default entity is inserted and then emitted.
        val entity = dao.load() ?: FreePreferenceEntity().also { dao.insert(it) }
        emit(FreePreference(entity.genreId, FreePreference.Order.find(entity.order)))
    }.flowOn(Dispatchers.IO)

    override fun setPreference(preference: FreePreference): Flow<FreePreference> = flow {
        // The order is stored by its value and mapped back with Order.find when read.
        dao.insert(FreePreferenceEntity(genreId = preference.genreId, order = preference.order.value))
        emit(preference)
    }.flowOn(Dispatchers.IO)

    companion object {}

}

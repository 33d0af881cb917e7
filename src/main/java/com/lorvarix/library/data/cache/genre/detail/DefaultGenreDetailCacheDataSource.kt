/*
 * Exposes the genre detail filter and order preference through cold flows over a DAO, with loads
 * and saves on the IO dispatcher. Reading maps the stored entity's raw values through find into
 * the domain preference, and writing stores the raw values of the domain filter and order.
 */
package com.lorvarix.library.data.cache.genre.detail

import com.lorvarix.library.data.cache.genre.detail.model.GenreDetailPreferenceEntity
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

internal class DefaultGenreDetailCacheDataSource(
    private val dao: GenreDetailCacheDataAccessObject
) : GenreDetailCacheDataSource {

    /**
     * Each collection runs one fresh load and emits exactly one preference.
     */
    override fun observePreference(): Flow<GenreDetailPreference> =
        flow { emit(dao.load()) }
            .transform { entity ->
                // No stored preference yet: persist a default one and use it
                if (entity == null) {
                    // Built from the entity's constructor defaults, so the first read gets
                    // whatever filter and order those defaults give.
                    val newEntity = GenreDetailPreferenceEntity()
                    dao.save(newEntity)
                    emit(newEntity)
                } else {
                    emit(entity)
                }
            }
            .map { entity ->
                GenreDetailPreference(
                    filter = GenreDetailPreference.Filter.find(value = entity.filter),
                    order = GenreDetailPreference.Order.find(value = entity.order)
                )
            }
            .flowOn(Dispatchers.IO)

    /**
     * Nothing is saved until the returned flow is collected, and each collection saves again.
     */
    override fun updatePreference(preference: GenreDetailPreference): Flow<Unit> =
        flow {
            dao.save(
                GenreDetailPreferenceEntity(
                    filter = preference.filter.value,
                    order = preference.order.value
                )
            )
            // Emits only after save returns.
            emit(Unit)
        }
            .flowOn(Dispatchers.IO)

    companion object
}

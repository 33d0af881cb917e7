/*
 * Reads and writes the explore-detail filter and order preference through the DAO, with each
 * operation returned as a cold Flow run on Dispatchers.Default. A read stores a default entity
 * when none exists yet, then converts the stored values back with find.
 */
package com.lorvarix.library.data.cache.explore.detail

import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class DefaultExploreDetailCacheDataSource(
    private val dao: ExploreDetailCacheDataAccessObject
) : ExploreDetailCacheDataSource {
    /**
     * Nothing runs until collection. Each collection queries the DAO once and emits a single
     * preference.
     */
    override fun getPreferences(): Flow<ExploreDetailPreference> =
        flow<ExploreDetailPreferenceEntity?> { emit(dao.getPreference()) }
        .transform<ExploreDetailPreferenceEntity?, ExploreDetailPreferenceEntity> {
            // No stored preference yet: store the defaults and use them
            if (it == null) {
                val defaultEntity = ExploreDetailPreferenceEntity()
                // Inserting the default means later reads find a stored row instead of creating
                // defaults again.
                dao.insertPreference(defaultEntity)
                emit(defaultEntity)
            } else {
                emit(it)
            }
        }
        .map {
            ExploreDetailPreference(
                ExploreDetailPreference.Filter.find(it.filter),
                ExploreDetailPreference.Order.find(it.order)
            )
        }.flowOn(Dispatchers.Default)

    /**
     * Stores the filter and order values, then emits the given preference rather than the insert's
     * result.
     */
    override fun updatePreference(preference: ExploreDetailPreference): Flow<ExploreDetailPreference> = flow {
        emit(
            dao.insertPreference(
                ExploreDetailPreferenceEntity(
                    filter = preference.filter.value,
                    order = preference.order.value
                )
            )
        )
    }.map { preference }.flowOn(Dispatchers.Default)

    companion object
}

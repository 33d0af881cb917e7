/*
 * Reads and writes the tag detail filter and order preference through the DAO, returning each as a
 * cold Flow whose DAO calls run on the IO dispatcher. Reading stores a default entity the first
 * time, then turns the stored values back into enums with find.
 */
package com.lorvarix.library.data.cache.tag.detail

import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity
import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

internal class DefaultTagDetailCacheDataSource(
    private val dao: TagDetailCacheDataAccessObject
) : TagDetailCacheDataSource {

    override fun getPreference(): Flow<TagDetailPreference> {
        return flow {
            emit(dao.getPreference())
        }.transform { preference ->
            // No stored preference yet: persist the defaults and use them
            if (preference == null) {
                TagDetailPreferenceEntity().also { dao.insertPreference(it) }.also { emit(it) }
            } else {
                emit(preference)
            }
        }.map {
            TagDetailPreference(
                filter = TagDetailPreference.Filter.find(it.filter),
                order = TagDetailPreference.Order.find(it.order)
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun setPreference(preference: TagDetailPreference): Flow<TagDetailPreference> {
        return flow {
            // Enums are stored by their value, so getPreference can turn them back with find.
            val entity = TagDetailPreferenceEntity(filter = preference.filter.value, order = preference.order.value)
            dao.insertPreference(entity)
            emit(Unit)
        }.map { preference }.flowOn(Dispatchers.IO)
    }

    companion object
}

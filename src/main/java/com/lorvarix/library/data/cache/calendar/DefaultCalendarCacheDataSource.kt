/*
 * Exposes the cached calendar preference as cold Flows that run their DAO calls on the IO
 * dispatcher, turning stored entities into CalendarPreference values and back.
 */
package com.lorvarix.library.data.cache.calendar

import com.lorvarix.library.data.cache.calendar.model.CalendarPreferenceEntity
import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultCalendarCacheDataSource(private val dao: CalendarPreferenceCacheDataAccessObject) : CalendarCacheDataSource {

    override fun getPreference(): Flow<CalendarPreference> {
        return flow {
            // Store a default preference when none has been cached yet
            val entity = dao.getPreference() ?: run {
                val entity = CalendarPreferenceEntity()
                dao.insertPreference(entity)
                entity
            }
            emit(entity)
        }.map {
            // A stored filter that find does not match falls back to All.
            val filter = CalendarPreference.Filter.find(it.filter) ?: CalendarPreference.Filter.All
            CalendarPreference(filter)
        }.flowOn(Dispatchers.IO)
    }

    override fun setPreference(preference: CalendarPreference): Flow<CalendarPreference> {
        return flow {
            // A filter with no value is stored as an empty string.
            val filter = preference.filter.value ?: ""
            dao.insertPreference(CalendarPreferenceEntity(filter = filter))
            // The result is the caller's own preference, emitted after the insert finishes rather
            // than read back from the DAO.
            emit(Unit)
        }.map { preference }.flowOn(Dispatchers.IO)
    }

    companion object
}

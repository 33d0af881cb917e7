package com.lorvarix.library.data.calendar


import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * [CalendarRepository] 인터페이스의 디폴트 구현 클래스.
 */
class DefaultCalendarRepository(
        private val remote: CalendarRemoteDataSource,
        private val cache: CalendarCacheDataSource) : CalendarRepository {

    /**
     * Every method passes its data source result through flowOn with Dispatchers.IO, so remote and cached
     * calls return the same shape.
     */
    override fun get(date: String, time: String?, genreId: String, offset: Int, limit: Int): Flow<*> {
        return remote.get(date, time, genreId, offset, limit).flowOn(Dispatchers.IO)
    }

    override fun getMonth(month: String?, preferenceMonth: String): Flow<*> {
        return remote.getMonth(month, preferenceMonth).flowOn(Dispatchers.IO)
    }

    /**
     * Preference reads and writes use only the cache, never the remote source, and take no
     * arguments beyond the preference.
     */
    override fun getCachedCalendar(): Flow<*> = cache.getPreference().flowOn(Dispatchers.IO)

    override fun cachePreference(preference: CalendarPreference): Flow<*> {
        return cache.setPreference(preference).flowOn(Dispatchers.IO)
    }

    companion object
}

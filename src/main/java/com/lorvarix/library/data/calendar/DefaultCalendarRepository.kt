package com.lorvarix.library.data.calendar

import kotlinx.coroutines.Dispatchers as O_2

import kotlinx.coroutines.flow.Flow as i
import Xg.s_2

import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource

/**
 * [CalendarRepository] 인터페이스의 디폴트 구현 클래스.
 */
class DefaultCalendarRepository(
        private val remote: CalendarRemoteDataSource,
        private val cache: CalendarCacheDataSource) : CalendarRepository {

    /**
     * Every method passes its data source result through s_2.z with O_2.a, so remote and cached
     * calls return the same shape.
     */
    override fun get(date: String, time: String?, genreId: String, offset: Int, limit: Int): i<*> {
        return s_2.z(remote.get(date, time, genreId, offset, limit), O_2.a)
    }

    override fun getMonth(month: String?, preferenceMonth: String): i<*> {
        return s_2.z(remote.getMonth(month, preferenceMonth), O_2.a)
    }

    /**
     * Preference reads and writes use only the cache, never the remote source, and take no
     * arguments beyond the preference.
     */
    override fun getCachedCalendar(): i<*> = s_2.z(cache.getPreference(), O_2.a)

    override fun cachePreference(preference: CalendarPreference): i<*> {
        return s_2.z(cache.setPreference(preference), O_2.a)
    }

    companion object
}

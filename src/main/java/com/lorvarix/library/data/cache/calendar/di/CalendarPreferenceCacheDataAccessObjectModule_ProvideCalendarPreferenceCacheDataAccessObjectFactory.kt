package com.lorvarix.library.data.cache.calendar.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider as c_2

class CalendarPreferenceCacheDataAccessObjectModule_ProvideCalendarPreferenceCacheDataAccessObjectFactory : c_2<CalendarPreferenceCacheDataAccessObject> {

    private lateinit var module: CalendarPreferenceCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: c_2<RoomDataBase>

    /**
     * Asks the database for the DAO on every call. dataBaseProvider must be assigned before get,
     * or the lateinit access throws.
     */
    override fun get(): CalendarPreferenceCacheDataAccessObject {
        val dao = dataBaseProvider.get().calendarPreferenceDao
        u_2.checkNotNullFromProvides(dao)
        return dao
    }

}

package com.lorvarix.library.data.cache.calendar.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider as c_2

class CalendarPreferenceCacheDataAccessObjectModule_ProvideCalendarPreferenceCacheDataAccessObjectFactory(private val module: CalendarPreferenceCacheDataAccessObjectModule, private val dataBaseProvider: c_2<RoomDataBase>) : c_2<CalendarPreferenceCacheDataAccessObject> {

    /**
     * Asks the database for the DAO on every call.
     */
    override fun get(): CalendarPreferenceCacheDataAccessObject {
        val dao = dataBaseProvider.get().calendarPreferenceDao
        u_2.checkNotNullFromProvides(dao)
        return dao
    }


    companion object {
        @JvmStatic
        fun create(module: CalendarPreferenceCacheDataAccessObjectModule, dataBaseProvider: c_2<RoomDataBase>) = CalendarPreferenceCacheDataAccessObjectModule_ProvideCalendarPreferenceCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}

/*
 * Dagger provider for the calendar preference DAO: get resolves the RoomDataBase through
 * dataBaseProvider and returns its calendarPreferenceDao after a null check, and create builds the
 * factory.
 */
package com.lorvarix.library.data.cache.calendar.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Provider

class CalendarPreferenceCacheDataAccessObjectModule_ProvideCalendarPreferenceCacheDataAccessObjectFactory(private val module: CalendarPreferenceCacheDataAccessObjectModule, private val dataBaseProvider: Provider<RoomDataBase>) : Provider<CalendarPreferenceCacheDataAccessObject> {

    /**
     * Asks the database for the DAO on every call.
     */
    override fun get(): CalendarPreferenceCacheDataAccessObject {
        val dao = dataBaseProvider.get().calendarPreferenceDao
        // Throws if the database hands back null, so get never returns a null DAO.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }


    companion object {
        @JvmStatic
        fun create(module: CalendarPreferenceCacheDataAccessObjectModule, dataBaseProvider: Provider<RoomDataBase>) = CalendarPreferenceCacheDataAccessObjectModule_ProvideCalendarPreferenceCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}

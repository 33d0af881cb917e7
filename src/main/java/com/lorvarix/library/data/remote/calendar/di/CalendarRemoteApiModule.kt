/*
 * Supplies the calendar remote API by having the given factory's createV2 build the spec
 * interface, then wrapping that result in the default API.
 */
package com.lorvarix.library.data.remote.calendar.di

import com.lorvarix.library.data.remote.calendar.CalendarRemoteApi
import com.lorvarix.library.data.remote.calendar.CalendarRemoteApiSpec
import com.lorvarix.library.data.remote.calendar.DefaultCalendarRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class CalendarRemoteApiModule {
    fun provideCalendarRemoteApi(factory: RemoteApiFactory): CalendarRemoteApi =
        DefaultCalendarRemoteApi.newInstance(factory.createV2(CalendarRemoteApiSpec::class.java))
}

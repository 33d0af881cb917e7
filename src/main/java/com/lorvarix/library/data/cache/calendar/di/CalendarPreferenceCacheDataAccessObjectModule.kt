/*
 * Empty Dagger module, passed to the calendar preference DAO factory.
 */
package com.lorvarix.library.data.cache.calendar.di

import dagger.Module

@Module
class CalendarPreferenceCacheDataAccessObjectModule

/*
 * Empty Dagger module, passed to the calendar cache data source factory.
 */
package com.lorvarix.library.data.cache.calendar.di

import dagger.Module

@Module
class CalendarCacheDataSourceModule

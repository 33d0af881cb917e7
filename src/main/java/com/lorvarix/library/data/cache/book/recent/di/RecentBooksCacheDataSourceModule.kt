/*
 * Empty Dagger module whose instance is passed to the recent-books data source factory.
 */
package com.lorvarix.library.data.cache.book.recent.di

import dagger.Module

@Module
class RecentBooksCacheDataSourceModule

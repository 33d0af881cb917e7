/*
 * Empty Dagger module whose instance is passed to the data source factory.
 */
package com.lorvarix.library.data.cache.book.recent.comic.di

import dagger.Module

@Module
class RecentBooksComicCacheDataSourceModule

/*
 * Declares an empty module class; the data source factory receives an instance but never reads it.
 */
package com.lorvarix.library.data.cache.comic.recents.di

public class RecentsCacheDataSourceModule

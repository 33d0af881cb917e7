/*
 * Empty Dagger module whose instance is passed to the comic DAO factory.
 */
package com.lorvarix.library.data.cache.book.recent.comic.di

import dagger.Module

@Module
class RecentBooksComicPreferenceCacheDataAccessObjectModule

/*
 * Turns a RecentBooksComicRemoteApi into a RecentBooksComicRemoteDataSource through
 * DefaultRecentBooksComicRemoteDataSource.newInstance. The data source keeps that API and calls it
 * on every get.
 */
package com.lorvarix.library.data.remote.book.recemt.comic.di

import com.lorvarix.library.data.remote.book.recent.comic.DefaultRecentBooksComicRemoteDataSource
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteApi
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteDataSource

class RecentBooksComicRemoteDataSourceModule {

    fun provideRecentBooksComicRemoteDataSource(api: RecentBooksComicRemoteApi): RecentBooksComicRemoteDataSource {
        return DefaultRecentBooksComicRemoteDataSource.newInstance(api)
    }

}

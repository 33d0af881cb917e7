/*
 * Builds the recent-comics remote API by asking the shared RemoteApiFactory for a
 * RecentBooksComicRemoteApiSpec through createV2, then wrapping that spec in
 * DefaultRecentBooksComicRemoteApi through its newInstance.
 */
package com.lorvarix.library.data.remote.book.recemt.comic.di

import com.lorvarix.library.data.remote.book.recent.comic.DefaultRecentBooksComicRemoteApi
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteApi
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class RecentBooksComicRemoteApiModule {

    fun provideRecentBooksComicRemoteApi(factory: RemoteApiFactory): RecentBooksComicRemoteApi {
        val spec = factory.createV2(RecentBooksComicRemoteApiSpec::class.java)
        return DefaultRecentBooksComicRemoteApi.newInstance(spec)
    }

}

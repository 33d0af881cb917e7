/*
 * Wires the recent-originals remote API: the factory's createV2 builds an implementation of
 * RecentOriginalRemoteApiSpec, and DefaultRecentOriginalRemoteApi wraps it.
 */
package com.lorvarix.library.data.remote.original.recent.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.original.recent.DefaultRecentOriginalRemoteApi
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApi
import com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApiSpec

class RecentOriginalRemoteApiModule {
    /**
     * Each call builds a new wrapper, and nothing here caches it.
     */
    fun provideRecentOriginalRemoteApi(factory: RemoteApiFactory): RecentOriginalRemoteApi =
        DefaultRecentOriginalRemoteApi
            .newInstance(factory.createV2(RecentOriginalRemoteApiSpec::class.java))
}

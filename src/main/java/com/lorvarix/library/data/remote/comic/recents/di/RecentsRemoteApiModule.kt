/*
 * Provides the recents API: the factory's createV2 builds an object from the RecentsRemoteApiSpec
 * interface, and DefaultRecentsRemoteApi.newInstance wraps it as a RecentsRemoteApi.
 */
package com.lorvarix.library.data.remote.comic.recents.di

import com.lorvarix.library.data.remote.comic.recent.DefaultRecentsRemoteApi
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApi
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory

internal class RecentsRemoteApiModule {
    fun provideRecentsRemoteApi(factory: RemoteApiFactory): RecentsRemoteApi =
        DefaultRecentsRemoteApi.newInstance(factory.createV2(RecentsRemoteApiSpec::class.java))
}

/*
 * Builds a CollectionsRemoteApi: the factory's createV2 makes a CollectionsRemoteApiSpec object,
 * which is then wrapped by DefaultCollectionsRemoteApi.newInstance.
 */
package com.lorvarix.library.data.remote.comic.collections.di

import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteApi
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteApiSpec
import com.lorvarix.library.data.remote.comic.collection.DefaultCollectionsRemoteApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory

class CollectionsRemoteApiModule {
    /**
     * Keeps no reference to the result, so each call builds a fresh wrapper.
     */
    fun provideCollectionsRemoteApi(factory: RemoteApiFactory): CollectionsRemoteApi {
        return DefaultCollectionsRemoteApi.newInstance(factory.createV2(CollectionsRemoteApiSpec::class.java))
    }
}

/*
 * Builds SearchRemoteApi by having the factory's createV2 create an instance of the annotated
 * spec, then wrapping that instance in DefaultSearchRemoteApi.
 */
package com.lorvarix.library.data.remote.search.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.search.DefaultSearchRemoteApi
import com.lorvarix.library.data.remote.search.SearchRemoteApi
import com.lorvarix.library.data.remote.search.SearchRemoteApiSpec

class SearchRemoteApiModule {
    fun provideSearchRemoteApi(factory: RemoteApiFactory): SearchRemoteApi =
            DefaultSearchRemoteApi.newInstance(factory.createV2(SearchRemoteApiSpec::class.java))
}

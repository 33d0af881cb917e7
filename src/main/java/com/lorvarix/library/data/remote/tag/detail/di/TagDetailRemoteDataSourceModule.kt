/*
 * Supplies the tag detail remote data source by wrapping an already built TagDetailRemoteApi.
 */
package com.lorvarix.library.data.remote.tag.detail.di

import com.lorvarix.library.data.remote.tag.detail.DefaultTagDetailRemoteDataSource
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteApi
import com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteDataSource

class TagDetailRemoteDataSourceModule {

    /**
     * Needs the API from the matching API module, so that module's provider must resolve first.
     */
    fun provideTagDetailRemoteDataSource(api: TagDetailRemoteApi): TagDetailRemoteDataSource =
        DefaultTagDetailRemoteDataSource.newInstance(api)
}

/*
 * Wraps a ready `RestrictionsRemoteApi` in the default restrictions data source, so the data
 * source depends on the API interface rather than on the spec.
 */
package com.lorvarix.library.data.remote.comic.restriction.di

import com.lorvarix.library.data.remote.comic.restriction.DefaultRestrictionsRemoteDataSource
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApi
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteDataSource

class RestrictionsRemoteDataSourceModule {
    /**
     * The API passed in is the one the API module provides.
     */
    fun provideRestrictionsRemoteDataSource(
        api: RestrictionsRemoteApi
    ): RestrictionsRemoteDataSource =
        DefaultRestrictionsRemoteDataSource
            .newInstance(api)
}

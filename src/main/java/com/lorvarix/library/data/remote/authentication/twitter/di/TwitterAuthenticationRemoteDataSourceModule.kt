/*
 * Supplies the Twitter authentication data source, taking the API from the API module as its only
 * dependency.
 */
package com.lorvarix.library.data.remote.authentication.twitter.di

import com.lorvarix.library.data.remote.authentication.twitter.DefaultTwitterAuthenticationRemoteDataSource
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteApi
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteDataSource

class TwitterAuthenticationRemoteDataSourceModule {

    /**
     * Returns a new instance on every call, with no caching here.
     */
    fun provideTwitterAuthenticationRemoteDataSource(api: TwitterAuthenticationRemoteApi): TwitterAuthenticationRemoteDataSource {
        return DefaultTwitterAuthenticationRemoteDataSource.newInstance(api)
    }
}

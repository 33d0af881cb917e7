/*
 * Supplies the genre remote API: the shared factory's V2 creator builds an implementation of the
 * genre spec, which the default API wraps.
 */
package com.lorvarix.library.data.remote.genre.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.genre.DefaultGenreRemoteApi
import com.lorvarix.library.data.remote.genre.GenreRemoteApi
import com.lorvarix.library.data.remote.genre.GenreRemoteApiSpec

class GenreRemoteApiModule {

    fun provideGenreRemoteDataSourceApi(factory: RemoteApiFactory): GenreRemoteApi =
        DefaultGenreRemoteApi.newInstance(factory.createV2(GenreRemoteApiSpec::class.java))

}

/*
 * Supplies the genre-detail remote API: the factory's V2 creator builds an implementation of the
 * spec, which the default API then wraps.
 */
package com.lorvarix.library.data.remote.genre.detail.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.genre.detail.DefaultGenreDetailRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApiSpec

class GenreDetailRemoteApiModule {

    /**
     * Holds no state; the result depends only on what the passed factory returns.
     */
    fun provideGenreDetailRemoteApi(factory: RemoteApiFactory): GenreDetailRemoteApi =
        DefaultGenreDetailRemoteApi.newInstance(factory.createV2(GenreDetailRemoteApiSpec::class.java))

}

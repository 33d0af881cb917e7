/*
 * Provides the genre-detail remote API for each fragment scope. It points the injected Retrofit
 * builder at the server URL plus "/v2/", builds Retrofit, creates the GenrePlusRemoteApiSpec
 * interface from it, and wraps that in DefaultGenrePlusRemoteApi.
 */
package com.lorvarix.library.data.remote.genre.detail.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.genre.detail.DefaultGenrePlusRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteApiSpec
import dagger.Module
import dagger.Provides
import app.lorvarix.common.ServerProvider as Server
import retrofit2.Retrofit

@Module
class GenrePlusRemoteApiModule {

    @Provides
    @FragmentScope
    fun provideGenrePlusRemoteApi(server: Server, builder: Retrofit.Builder): GenrePlusRemoteApi {
        // The trailing slash matters, because Retrofit rejects a base URL whose path does not end
        // in "/".
        return DefaultGenrePlusRemoteApi.newInstance(builder.baseUrl("${server.url()}/v2/").build().create(GenrePlusRemoteApiSpec::class.java))
    }
}

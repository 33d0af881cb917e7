/*
 * Builds the Twitter authentication API by wiring an OkHttp client into Retrofit and wrapping the
 * generated spec proxy. The scalars converter lets the spec's String return types receive the raw
 * body, which OAuth 1 token endpoints send form-encoded rather than as JSON.
 */
package com.lorvarix.library.data.remote.authentication.twitter.di

import app.lorvarix.common.ServerProvider
import retrofit2.converter.scalars.ScalarsConverterFactory
import com.lorvarix.library.data.remote.authentication.twitter.DefaultTwitterAuthenticationRemoteApi
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteApi
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteApiSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class TwitterAuthenticationRemoteApiModule {

    /**
     * Each call builds a fresh client and Retrofit instance. The trailing slash is appended
     * because Retrofit requires a base URL ending in '/' to resolve relative paths such as
     * oauth/request_token.
     */
    fun provideTwitterAuthenticationRemoteApi(): TwitterAuthenticationRemoteApi =
        DefaultTwitterAuthenticationRemoteApi.newInstance(
            Retrofit.Builder()
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .addInterceptor(
                            HttpLoggingInterceptor().apply {
                                // NONE keeps the interceptor installed but logs nothing; HEADERS
                                // or BODY would print the OAuth Authorization header.
                                level = HttpLoggingInterceptor.Level.NONE
                            }
                        )
                        .build()
                )
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(ServerProvider.twitterApiUrl() + "/")
                .build()
                .create(TwitterAuthenticationRemoteApiSpec::class.java)
        )
}

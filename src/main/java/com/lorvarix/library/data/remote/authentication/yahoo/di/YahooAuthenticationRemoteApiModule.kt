/*
 * Builds the Dagger binding for the Yahoo API. An OkHttp client feeds a Retrofit instance with
 * Gson conversion, which generates the spec that the default API wraps.
 */
package com.lorvarix.library.data.remote.authentication.yahoo.di

import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.authentication.yahoo.DefaultYahooAuthenticationRemoteApi
import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteApi
import com.lorvarix.library.data.remote.authentication.yahoo.YahooAuthenticationRemoteApiSpec
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
internal class YahooAuthenticationRemoteApiModule {

    /**
     * FragmentScope keeps one client and API per scoped component instead of rebuilding them on
     * every injection.
     */
    @Provides
    @FragmentScope
    fun provideYahooAuthenticationRemoteApi(): YahooAuthenticationRemoteApi {
        val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // At level NONE the interceptor logs nothing; a higher level would log request
                // bodies, including the code and verifier.
                level = HttpLoggingInterceptor.Level.NONE
            }).build()

        // Retrofit requires the base URL to end with a slash, and the spec's relative path is
        // appended to it.
        val spec = Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://auth.login.weltalin.co.jp/")
            .build()
            .create(YahooAuthenticationRemoteApiSpec::class.java)

        return DefaultYahooAuthenticationRemoteApi.newInstance(spec)
    }
}

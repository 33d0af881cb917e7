package com.lorvarix.library.data.remote.xapi

import com.google.gson.GsonBuilder
import retrofit2.converter.scalars.ScalarsConverterFactory
import app.lorvarix.common.ServerProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import data.gson.GsonConverterFactory

class XApiModule {

    fun provideXApiRemote(server: ServerProvider, okHttpClient: OkHttpClient): XApiRemote {
        // Retrofit tries converter factories in the order they are added, so ScalarsConverterFactory
        // gets the first chance at each body. Gson skips HTML escaping, so "<", ">", "=" and "&"
        // go out as they are.
        val spec = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(server.xApiUrl() + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                        .disableHtmlEscaping().create()))
                .build()
                .create(XApiRemoteSpec::class.java)

        return DefaultXApiRemote.newInstance(spec)
    }
}

/*
 * Builds a KafkaLogApi client from the Retrofit builder it is given, using the server's xApi URL
 * plus a trailing slash, which Retrofit needs for relative paths. It then wraps the client in
 * XApiRequestDelegate as an XApiService.
 */
package com.lorvarix.library.data.remote.xapi

import app.lorvarix.common.ServerProvider
import retrofit2.Retrofit
import app.xapi2.KafkaLogApi
import app.xapi2.XApiRequestDelegate
import app.xapi2.XApiService

class XApiRemoteApiModule {

    fun provideXApiRemoteApi(server: ServerProvider, builder: Retrofit.Builder): XApiService {
        val api = builder
                .baseUrl(server.xApiUrl() + "/")
                .build()
                .create(KafkaLogApi::class.java)

        return XApiRequestDelegate(api)
    }
}

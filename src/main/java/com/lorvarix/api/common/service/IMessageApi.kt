/*
 * Retrofit endpoint listing messages filtered by store, locale, kind and position, with no
 * Authorization header. All four queries are non-null strings.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.Message
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IMessageApi {
    @GET("messages")
    fun getMessages(@Query("store") store: String,
                    @Query("locale") locale: String,
                    @Query("kind") kind: String, @Query("position") position: String): Single<DataResponse<List<Message>>>

}

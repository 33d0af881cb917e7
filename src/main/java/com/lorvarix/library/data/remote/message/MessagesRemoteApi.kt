/*
 * Declares the suspend call that loads payment messages for a store and locale, wrapped in
 * DataResponse.
 */
package com.lorvarix.library.data.remote.message

import com.lorvarix.library.data.remote.message.model.PaymentMessageResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface MessagesRemoteApi {

    suspend fun getPaymentMessages(store: String, locale: String): DataResponse<List<PaymentMessageResponse>>

}

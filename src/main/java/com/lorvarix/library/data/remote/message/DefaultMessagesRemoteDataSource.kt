/*
 * Fetches payment messages for a store and locale as a cold Flow, turning the API response into
 * PaymentMessage objects.
 */
package com.lorvarix.library.data.remote.message

import com.lorvarix.library.data.core.message.PaymentMessage
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultMessagesRemoteDataSource(
    private val api: MessagesRemoteApi
) : MessagesRemoteDataSource {

    companion object {}

    /**
     * Each collection emits one list; entries lacking position or description are dropped first,
     * so the empty-string fallbacks never apply.
     */
    override fun getPaymentMessages(store: String, locale: String) = flow {
        // flowOn moves only this request onto Dispatchers.IO.
        emit(api.getPaymentMessages(store, locale))
    }.flowOn(Dispatchers.IO).checkResponseData().map { payload ->
        payload.filter { entry -> entry.position != null && entry.description != null }.map { entry ->
            PaymentMessage(entry.id, entry.position ?: "", entry.description ?: "")
        }
    }

}

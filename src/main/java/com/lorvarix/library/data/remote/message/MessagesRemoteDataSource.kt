/*
 * Exposes payment messages for a store and locale as a Flow of PaymentMessage lists.
 */
package com.lorvarix.library.data.remote.message

import com.lorvarix.library.data.core.message.PaymentMessage
import kotlinx.coroutines.flow.Flow

interface MessagesRemoteDataSource {

    fun getPaymentMessages(store: String, locale: String): Flow<List<PaymentMessage>>

}

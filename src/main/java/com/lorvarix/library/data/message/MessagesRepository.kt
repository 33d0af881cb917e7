/*
 * Declares one read of payment messages for a store and locale, returned as a Flow.
 */
package com.lorvarix.library.data.message

import com.lorvarix.library.data.core.message.PaymentMessage
import kotlinx.coroutines.flow.Flow

interface MessagesRepository {
    fun getPaymentMessages(store: String, locale: String): Flow<List<PaymentMessage>>
}

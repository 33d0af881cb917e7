package com.lorvarix.library.data.message

import com.lorvarix.library.data.core.message.PaymentMessage
import com.lorvarix.library.data.remote.message.MessagesRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * Forwards payment-message lookups to the remote source without filtering or caching anything.
 */
class DefaultMessagesRepository(
    private val remote: MessagesRemoteDataSource
) : MessagesRepository {

    companion object {
    }

    /**
     * Store and locale go to the remote unchanged, in that order. The result is wrapped by flowOn
     * with Dispatchers.IO.
     */
    override fun getPaymentMessages(store: String, locale: String): Flow<List<PaymentMessage>> =
        remote.getPaymentMessages(
                store,
                locale
            ).flowOn(Dispatchers.IO)
}

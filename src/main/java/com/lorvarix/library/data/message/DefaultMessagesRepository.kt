package com.lorvarix.library.data.message

import com.lorvarix.library.data.core.message.PaymentMessage
import com.lorvarix.library.data.remote.message.MessagesRemoteDataSource
import kotlinx.coroutines.flow.Flow
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2

/**
 * Forwards payment-message lookups to the remote source without filtering or caching anything.
 */
class DefaultMessagesRepository(
    private val remote: MessagesRemoteDataSource
) : MessagesRepository {

    companion object {
    }

    /**
     * Store and locale go to the remote unchanged, in that order. The result is wrapped by d0_2.w
     * with k0_2.a.
     */
    override fun getPaymentMessages(store: String, locale: String): Flow<List<PaymentMessage>> =
        d0_2.w(
            remote.getPaymentMessages(
                store,
                locale
            ),
            k0_2.a
        )
}

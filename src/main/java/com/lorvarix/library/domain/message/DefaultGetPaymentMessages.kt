/*
 * Implements GetPaymentMessages by converting the domain arguments to raw values for
 * MessagesRepository and returning its list stream, with the upstream running on Dispatchers.IO.
 */
package com.lorvarix.library.domain.message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.message.PaymentMessage
import com.lorvarix.library.data.message.MessagesRepository
import localization.AppLocale
import kotlinx.coroutines.flow.Flow

class DefaultGetPaymentMessages(private val repository: MessagesRepository) : GetPaymentMessages {
    override fun getPaymentMessages(store: Store, locale: AppLocale): Flow<List<PaymentMessage>> {
        // The store value and locale.current().value() are read once, when this method is called,
        // so a locale change after that does not alter an already built Flow.
        return repository.getPaymentMessages(store.value, locale.current().value()).flowOn(Dispatchers.IO)
    }

    companion object {}
}

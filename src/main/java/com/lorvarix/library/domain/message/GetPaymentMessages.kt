/*
 * Contract returning payment messages for a Store and an AppLocale as a Flow of lists.
 */
package com.lorvarix.library.domain.message

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.message.PaymentMessage
import localization.AppLocale
import kotlinx.coroutines.flow.Flow

interface GetPaymentMessages {
    fun getPaymentMessages(store: Store, locale: AppLocale): Flow<List<PaymentMessage>>
}

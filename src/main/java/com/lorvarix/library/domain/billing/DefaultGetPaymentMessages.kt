/*
 * Fetches payment messages for a store and the current locale through the billing repository, on
 * the IO dispatcher.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.data.core.store.Store
import kotlinx.coroutines.flow.flowOn
import app.lorvarix.common.LocaleSettings
import kotlinx.coroutines.Dispatchers

class DefaultGetPaymentMessages(private val repository: BillingRepository) : GetPaymentMessages {

    /**
     * loadLocaleType runs when this method is called, on the caller's thread, and only the
     * repository flow moves to IO.
     */
    override fun getPaymentMessages(store: Store, locale: LocaleSettings) =
        repository.getPaymentMessages(store.value, locale.loadLocaleType().languageWithCountry)
            .flowOn(Dispatchers.IO)

    companion object
}

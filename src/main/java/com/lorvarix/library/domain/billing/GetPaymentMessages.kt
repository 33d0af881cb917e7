/*
 * Declares payment messages keyed by store and locale settings, returned untyped as Flow<*>.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.core.store.Store
import kotlinx.coroutines.flow.Flow
import app.lorvarix.common.LocaleSettings

interface GetPaymentMessages {
    fun getPaymentMessages(store: Store, locale: LocaleSettings): Flow<*>
}

/*
 * Declares payment methods, where coin defaults to false when callers omit it.
 */
package com.lorvarix.library.domain.billing

import kotlinx.coroutines.flow.Flow

interface GetPaymentMethods {
    fun getPaymentMethods(
        refresh: Boolean, coin: Boolean? = false
    ): Flow<*>
}

/*
 * Declares an invokable flow that emits the default payment method id, which may be null.
 */
package com.lorvarix.library.domain.billing

import kotlinx.coroutines.flow.Flow

interface GetDefaultPaymentMethodId {
    operator fun invoke(): Flow<String?>
}

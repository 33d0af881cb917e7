/*
 * Declares an invokable flow that clears the default payment method id and emits Unit.
 */
package com.lorvarix.library.domain.billing

import kotlinx.coroutines.flow.Flow

interface RemoveDefaultPaymentMethodId {
    operator fun invoke(): Flow<Unit>
}

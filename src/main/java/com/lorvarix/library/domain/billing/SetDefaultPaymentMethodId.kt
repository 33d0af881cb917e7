/*
 * Declares a flow that sets the default payment method id and emits Unit values.
 */
package com.lorvarix.library.domain.billing

import kotlinx.coroutines.flow.Flow

interface SetDefaultPaymentMethodId {
    fun setDefaultPaymentMethodId(id: String): Flow<Unit>
}

package com.lorvarix.library.domain.billing

import app.billing.flow.Flow

interface RemoveDefaultPaymentMethodId {
    /**
     * Emits Unit, so collectors learn only completion or failure, never data.
     */
    operator fun invoke(): Flow<Unit>
}

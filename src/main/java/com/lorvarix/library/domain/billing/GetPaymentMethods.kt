package com.lorvarix.library.domain.billing

import app.billing.flow.Flow

interface GetPaymentMethods {
    /**
     * coin defaults to false and may be null; overrides inherit this default.
     */
    fun getPaymentMethods(
        refresh: Boolean, coin: Boolean? = false
    ): Flow<*>
}

package com.lorvarix.library.domain.billing

import app.billing.flow.Flow

interface GetCoinProductGroups {
    /**
     * Returns Flow<*>, so collected elements are seen only as Any?.
     */
    operator fun invoke(): Flow<*>
}

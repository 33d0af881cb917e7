/*
 * Declares one purchase call whose argument and three string parameters may be null and whose
 * result is a Flow of unspecified element type.
 */
package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.core.xapi.XApiPurchaseStep

import kotlinx.coroutines.flow.Flow

interface LogXApiPurchase {
    /**
     * Only step is non-null, so callers may pass null for every other parameter.
     */
    fun a(argument: XApiCommonArgument?, step: XApiPurchaseStep, contentId: String?,
          store: String?, genre: String?): Flow<*>
}

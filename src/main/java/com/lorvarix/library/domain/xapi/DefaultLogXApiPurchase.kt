/*
 * Implements LogXApiPurchase by passing each call to an XApiRepository and returning the
 * repository's Flow with its upstream moved onto the IO dispatcher.
 */
package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.core.xapi.XApiPurchaseStep
import com.lorvarix.library.data.xapi.XApiRepository


import kotlinx.coroutines.flow.Flow

class DefaultLogXApiPurchase(private val repository: XApiRepository) : LogXApiPurchase {

    /**
     * A null contentId, store or genre becomes an empty string, so the repository only receives
     * non-null strings; argument and step pass through unchanged.
     */
    override fun a(argument: XApiCommonArgument?, step: XApiPurchaseStep, contentId: String?,
                   store: String?, genre: String?): Flow<*> {
        // flowOn changes only the upstream context, so the collector keeps its own.
        return repository.a(argument, step, contentId ?: "", store ?: "", genre ?: "").flowOn(Dispatchers.IO)
    }

    companion object
}

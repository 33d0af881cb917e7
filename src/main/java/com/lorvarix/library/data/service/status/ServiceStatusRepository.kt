package com.lorvarix.library.data.service.status

import kotlinx.coroutines.flow.Flow

interface ServiceStatusRepository {

    /**
     * This returns an untyped flow, so callers cast what they collect.
     */
    fun get(language: String): Flow<*>
}

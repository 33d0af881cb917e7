package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the query once, as typed; the API's @Query encodes it.
 */
internal fun searchAllPagingFlow(query: String): Flow<String> = flow { emit(query) }

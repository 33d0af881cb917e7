package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.URLEncoder

/**
 * Emits the query once, URL-encoded as UTF-8, so spaces become plus signs.
 */
internal fun searchAllPagingFlow(query: String): Flow<String> = flow { emit(URLEncoder.encode(query, "utf-8")) }

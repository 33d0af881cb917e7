/*
 * Emits the query form-URL-encoded as UTF-8, so spaces become plus signs.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

internal suspend fun FlowCollector<String>.emitEncodedQuery(query: String) =
    emit(URLEncoder.encode(query, "utf-8"))

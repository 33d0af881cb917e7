package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

// Emits the URL-encoded search query.
class ArtistSectionsPagingBlock(
    private val query: String
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        // Form encoding: a space becomes "+", so "a b" is emitted as "a+b".
        collector.emit(URLEncoder.encode(query, "utf-8"))
    }

}

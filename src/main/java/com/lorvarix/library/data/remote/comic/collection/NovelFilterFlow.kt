/*
 * Maps each upstream string list to a Boolean that tells whether it contains "novel".
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NovelFilterFlow(private val upstream: Flow<List<String>>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            NovelFilterMapCollector(collector)
        )
    }
}

/*
 * Replaces each Unit from upstream with the fixed hash given at construction and forwards it
 * downstream.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.FlowCollector

class SearchHashCollector(
    private val downstream: FlowCollector<Int>,
    private val hash: Int
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        downstream.emit(hash)
    }
}

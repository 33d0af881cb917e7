/*
 * Replaces each Unit signal with the fixed hash, so downstream gets the hash once per upstream
 * emission.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.FlowCollector

internal class InitializeCollectionsSearchMapCollector(
    private val collector: FlowCollector<Int>,
    private val hash: Int,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = collector.emit(hash)
}

/*
 * Replaces each Unit signal with the fixed comic id, so downstream gets the id once per upstream
 * emission.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.FlowCollector

internal class SetCollectionsChangedMapCollector(
    private val collector: FlowCollector<String>,
    private val comicId: String
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = collector.emit(comicId)
}

/*
 * Replaces every upstream value with the fixed query string before passing it to the wrapped
 * collector.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.FlowCollector

internal class SearchMapCollector<T>(
    private val collector: FlowCollector<String>,
    private val query: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(query)
    }
}

/*
 * Maps each upstream list of filter strings to whether it contains the exact, case-sensitive entry
 * "novel"; an empty list yields false.
 */
package com.lorvarix.library.data.remote.comic.collections

import kotlinx.coroutines.flow.FlowCollector

class CollectionsFiltersForNovelCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        downstream.emit(value.contains("novel"))
    }
}

/*
 * Hands the fixed novels list downstream on each Unit it receives, ignoring the value itself.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.novel.Novel

internal class DefaultCollectionsRemoteDataSourceInvisibleCollectionsForNovelMap2Collector(
    private val downstream: FlowCollector<List<Novel>>,
    private val novels: List<Novel>,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        downstream.emit(novels)
    }
}

/*
 * Replaces every upstream response with the same novels list, so downstream receives one list per
 * response.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.FlowCollector

/** Emits [novels] into [collector] for each response */
class InvisibleCollectionsForNovelMapTwoCollector(
    private val collector: FlowCollector<List<Novel>>,
    private val novels: List<Novel>
) : FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        // The value is ignored, so two upstream responses emit the same list twice.
        collector.emit(novels)
    }
}

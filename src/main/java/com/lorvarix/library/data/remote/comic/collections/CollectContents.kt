package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Each response is replaced by the contents the request was made for.
@PublishedApi
internal suspend inline fun Flow<BaseResponse>.collectContents(
    collector: FlowCollector<List<Content>>,
    contents: List<Content>
) = collect { collector.emitContents(contents) }

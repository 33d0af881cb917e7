package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Each emitted value triggers one visibility request whose response is passed on.
@PublishedApi
internal suspend inline fun Flow<Boolean>.collectVisibleCollections(
    collector: FlowCollector<BaseResponse>,
    source: DefaultCollectionsRemoteDataSource,
    contents: List<Content>,
    token: AuthToken,
    userId: Long,
) = collect { collector.emitVisibleCollections(source, contents, token, userId) }

package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of making novels invisible in the user's collections.
 *
 * @property downstream the downstream collector of [BaseResponse].
 * @property source the remote data source with API access.
 * @property token the authentication token.
 * @property userId the user's identifier.
 * @property novels the list of novels to make invisible in the collections.
 */
internal class InvisibleCollectionsForNovelCollector(
    private val downstream: FlowCollector<BaseResponse>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val novels: List<Novel>,
) : FlowCollector<Boolean> {

    /**
     * The Boolean itself is ignored; any emission, true or false, triggers the API call.
     */
    override suspend fun emit(value: Boolean) {
        // Novel ids are sent in list order, duplicates kept; an empty list still makes the call.
        val response = source.api.invisibleCollectionsForNovel(
            token = token.token,
            userId = userId,
            collections = CollectionsInvisibleRequest(
                novels.map(Novel::id)
            ),
        )
        // The response is forwarded unchanged; an exception from the call propagates before
        // anything is emitted.
        downstream.emit(response)
    }
}

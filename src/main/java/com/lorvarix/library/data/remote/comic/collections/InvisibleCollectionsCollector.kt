package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsInvisibleRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of making comics invisible in the user's collections.
 *
 * @property downstream the downstream collector of [BaseResponse].
 * @property source the remote data source with API access.
 * @property token the authentication token.
 * @property userId the user's identifier.
 * @property comics the list of comics to make invisible in the collections.
 */
internal class InvisibleCollectionsCollector(
    private val downstream: FlowCollector<BaseResponse>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val comics: List<Comic>,
) : FlowCollector<Boolean> {

    /**
     * The Boolean itself is ignored; any emission, true or false, triggers the API call.
     */
    override suspend fun emit(value: Boolean) {
        // One request per upstream emission; ids go in list order, duplicates kept, and an empty
        // list still makes the call.
        val response = source.api.invisibleCollections(
            token = token.token,
            userId = userId,
            collections = CollectionsInvisibleRequest(
                comics.map(Comic::id)
            ),
        )
        // The response is forwarded unchanged; an exception from the call propagates before
        // anything is emitted.
        downstream.emit(response)
    }
}

/*
 * For each Boolean it receives, sends a remove-collections request for the given user through the
 * source's api and emits the returned BaseResponse downstream. The Boolean value itself is never
 * read.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsRemoveRequest
import kotlinx.coroutines.flow.FlowCollector

/** Removes [comics] from the collections and emits the response into [collector] */
class RemoveCollectionsMapOneCollector(
    private val collector: FlowCollector<BaseResponse>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val comics: List<Comic>
) : FlowCollector<Boolean> {
    /**
     * The request body holds only the comic ids, in list order, and an empty comics list gives an
     * empty id list. Each upstream emission makes a separate api call.
     */
    override suspend fun emit(value: Boolean) =
        collector.emit(
            source.api.removeCollections(
                token.token,
                userId,
                CollectionsRemoveRequest(comics.map { it.id })
            )
        )
}

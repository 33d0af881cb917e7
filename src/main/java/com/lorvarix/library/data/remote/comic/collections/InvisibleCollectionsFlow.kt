package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that observes user type validation and calls the API to make comics invisible in the user's collections.
 *
 * @property upstream upstream flow that emits a validation signal.
 * @property source the remote data source with API access.
 * @property token the authentication token.
 * @property userId the user's identifier.
 * @property comics the list of comics to make invisible in the collections.
 */
internal class InvisibleCollectionsFlow(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val comics: List<Comic>,
) : Flow<BaseResponse> {

    /**
     * Collecting twice re-runs the upstream check and so sends the invisible request twice;
     * nothing is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse>) {
        upstream.collect(InvisibleCollectionsCollector(collector, source, token, userId, comics))
    }
}

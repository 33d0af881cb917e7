/*
 * Maps each query the upstream emits to one request on the artist-sections paging endpoint, with
 * the given completed flag, offset and limit.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each emission reuses the same offset and limit, so a new query asks for the same page window
 * rather than moving to the next one.
 */
internal fun DefaultSearchRemoteDataSource.mapSearchArtistSectionsPagingQuery(
	upstream: Flow<String>,
	completed: Boolean,
	offset: Int,
	limit: Int
): Flow<PagingResponse<SearchSectionResponse>> = upstream.map { q ->
	api.getSearchArtistSectionsPaging(
		query = q,
		completed = completed.convertCompleted(),
		offset = offset,
		limit = limit
	)
}

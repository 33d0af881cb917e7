/*
 * Turns each query string the upstream emits into one request to the all-search paging endpoint,
 * using the given completed flag, offset and limit.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each emission sends its own request with the same offset and limit, and completed goes through
 * convertCompleted first.
 */
internal fun DefaultSearchRemoteDataSource.mapSearchAllPagingQuery(
	upstream: Flow<String>,
	completed: Boolean,
	offset: Int,
	limit: Int
): Flow<PagingResponse<SearchComicResponse>> = upstream.map { q ->
	api.getSearchAllPaging(
		q = q,
		completed = completed.convertCompleted(),
		offset = offset,
		limit = limit
	)
}

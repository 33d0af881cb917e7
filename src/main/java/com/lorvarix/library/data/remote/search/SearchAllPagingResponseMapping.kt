/*
 * Rebuilds each all-search paging response with its comics converted, while code, count and
 * hasNext stay as received.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchComicResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The comic list is mapped element by element, so the converted data keeps the received order and
 * size.
 */
internal fun DefaultSearchRemoteDataSource.mapSearchAllPagingResponse(
	upstream: Flow<PagingResponse<SearchComicResponse>>
) = upstream.map { response ->
	PagingResponse(
		response.code,
		response.count,
		response.data.map { comic -> comic.convertComic() },
		response.hasNext
	)
}

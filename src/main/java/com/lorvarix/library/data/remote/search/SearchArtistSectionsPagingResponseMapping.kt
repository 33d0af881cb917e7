package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Code, count and hasNext are carried over from the response, with the converted sections.
 */
internal fun DefaultSearchRemoteDataSource.mapSearchArtistSectionsPagingResponse(
	upstream: Flow<PagingResponse<SearchSectionResponse>>
) = upstream.map { response ->
	// hasNext is kept as received
	PagingResponse(
		response.code,
		response.count,
		response.data.map { section -> section.convertSection() },
		response.hasNext
	)
}

package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.search.model.SearchSectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Only code, count and the converted sections are carried over from the response.
 */
internal fun DefaultSearchRemoteDataSource.mapSearchArtistSectionsPagingResponse(
	upstream: Flow<PagingResponse<SearchSectionResponse>>
) = upstream.map { response ->
	// hasNext is left at its default
	PagingResponse(
		response.code,
		response.count,
		response.data.map { section -> section.convertSection() }
	)
}

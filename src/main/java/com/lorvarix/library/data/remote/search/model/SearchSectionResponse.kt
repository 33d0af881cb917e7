/*
 * A named group of comic results whose contents may be null.
 */
package com.lorvarix.library.data.remote.search.model

data class SearchSectionResponse(
        val key: String,
        val name: String,
        val count: Int,
        val contents: List<SearchComicResponse>? = null
)

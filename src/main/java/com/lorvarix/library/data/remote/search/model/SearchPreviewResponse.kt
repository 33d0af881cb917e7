/*
 * A preview result that pairs matching tags and comics; either list may be null.
 */
package com.lorvarix.library.data.remote.search.model

data class SearchPreviewResponse(
        val tags: List<SearchTagResponse>? = null,
        val contents: List<SearchComicResponse>? = null
)

/*
 * A searchable tag with an adult flag and a nullable genre.
 */
package com.lorvarix.library.data.remote.search.model

data class SearchTagResponse(
        val tag: String,
        val name: String,
        val adult: Boolean,
        val genre: String?
)

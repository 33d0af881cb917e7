/*
 * Top-level search response; Gson fills sections from the JSON "sections" array.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

data class SearchResult(
    @SerializedName("sections")
    val sections: List<SearchSection>
)

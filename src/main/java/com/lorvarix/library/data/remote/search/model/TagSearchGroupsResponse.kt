/*
 * Splits tag groups into two lists, general and bl, of TagSearchGroupResponse.
 */
package com.lorvarix.library.data.remote.search.model

data class TagSearchGroupsResponse(
    val general: List<TagSearchGroupResponse>,
    val bl: List<TagSearchGroupResponse>
)

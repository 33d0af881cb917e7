/*
 * Groups tag-search tags under one division, named by divisionId and divisionName, in a given
 * language.
 */
package com.lorvarix.library.data.remote.search.model

data class TagSearchGroupResponse(
    val divisionId: Int,
    val divisionName: String,
    val lang: String,
    val tags: List<TagResponse>
) {
    /**
     * One tag, which carries its own divisionId and lang alongside the group's.
     */
    data class TagResponse(
        val adult: Boolean,
        val dictionary: Boolean,
        val divisionId: Int,
        val enabled: Boolean,
        val exclude: Boolean,
        val genreId: Int,
        val lang: String,
        val name: String,
        val tag: String,
        val tagId: Int,
        val type: String,
        val newTag: Boolean
    )
}

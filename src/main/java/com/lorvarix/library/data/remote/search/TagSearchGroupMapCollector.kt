/*
 * Turns a tag-group response into TagGroups by converting its general and bl lists separately with
 * the same function.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.tag.search.TagGroups
import com.lorvarix.library.data.remote.search.model.TagSearchGroupsResponse

class TagSearchGroupMapCollector(
    private val downstream: FlowCollector<TagGroups>,
    private val source: DefaultSearchRemoteDataSource
) : FlowCollector<TagSearchGroupsResponse> {
    override suspend fun emit(value: TagSearchGroupsResponse) {
        // TagGroups takes the two lists by position, so general must stay first and bl second. The
        // run block reads both as receiver properties.
        val tags = value.run {
            TagGroups(
                source.convertTagSearchGroups(general),
                source.convertTagSearchGroups(bl)
            )
        }
        downstream.emit(tags)
    }
}

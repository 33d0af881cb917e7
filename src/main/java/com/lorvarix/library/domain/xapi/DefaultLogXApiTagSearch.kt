/*
 * Logs a tag search by forwarding the argument, both nullable tag lists, the page number and the
 * hasNext flag to XApiRepository.tagSearchLog, returning its flow as is.
 */
package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiTagSearch(
        private val repository: XApiRepository
) : LogXApiTagSearch {

    override fun logTagSearch(
            argument: XApiCommonArgument?,
            tags: List<String>?,
            relatedTags: List<String>?,
            page: Int,
            hasNext: Boolean
    ) = repository.tagSearchLog(argument, tags, relatedTags, page, hasNext)

    companion object

}

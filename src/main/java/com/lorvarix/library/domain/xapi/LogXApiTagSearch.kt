/*
 * Declares tag search logging; either tag list may be null, while page and hasNext are required
 * non-null values.
 */
package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.xapi.XApiCommonArgument

interface LogXApiTagSearch {
    fun logTagSearch(
            argument: XApiCommonArgument?,
            tags: List<String>?,
            relatedTags: List<String>?,
            page: Int,
            hasNext: Boolean
    ): Flow<Any?>
}

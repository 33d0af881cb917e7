/*
 * Declares viewer content logging for an episode page; comicId may be null but episodeId may not.
 */
package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.xapi.XApiCommonArgument

interface LogXApiViewerContent {
    fun logViewerContent(
            argument: XApiCommonArgument?,
            comicId: String?,
            episodeId: String,
            page: Int
    ): Flow<Any?>
}

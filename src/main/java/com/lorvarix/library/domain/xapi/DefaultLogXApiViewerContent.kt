/*
 * Logs viewer content by passing the argument, nullable comicId, required episodeId and page to
 * XApiRepository.viewPointLog, then returning that flow with no dispatcher change.
 */
package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiViewerContent(
        private val repository: XApiRepository
) : LogXApiViewerContent {

    override fun logViewerContent(
            argument: XApiCommonArgument?,
            comicId: String?,
            episodeId: String,
            page: Int
    ) = repository.viewPointLog(argument, comicId, episodeId, page)

    companion object

}

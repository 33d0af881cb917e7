/*
 * Logs viewer auto-scroll by forwarding seven arguments in the same order to
 * XApiRepository.viewerScrollLog; only episodeId is non-null, while comicId, comicTitle, screen,
 * source and mode may be null and pass through unchecked.
 */
package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiViewerAutoScroll(
        private val repository: XApiRepository
) : LogXApiViewerAutoScroll {

    override fun logViewerAutoScroll(
        argument: XApiCommonArgument?,
        comicId: String?,
        comicTitle: String?,
        episodeId: String,
        screen: String?,
        source: String?,
        mode: String?
    ) = repository.viewerScrollLog(
        argument,
        comicId,
        comicTitle,
        episodeId,
        screen,
        source,
        mode
    )

    companion object

}

/*
 * Declares the contract for logging a viewer-start event for one episode of a piece of content.
 * Common arguments, categories, genres and year may be null, and the result is a LogResult.
 */
package com.lorvarix.library.domain.xapi

import log.LogResult
import com.lorvarix.library.data.core.xapi.XApiCommonArgument

interface LogXApiViewerStart {
    fun logViewerStart(
        commonArgument: XApiCommonArgument?,
        contentId: String,
        contentTitle: String,
        contentCategories: List<String>?,
        contentGenres: List<String>?,
        year: Int?,
        episodeName: String,
        episodeTitle: String,
        coin: String
    ): LogResult
}

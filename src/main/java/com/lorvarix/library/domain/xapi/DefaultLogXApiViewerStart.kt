/*
 * Implements LogXApiViewerStart by passing every argument, unchanged and in the same order, to
 * XApiRepository.logViewerStart and returning its LogResult.
 */
package com.lorvarix.library.domain.xapi

import log.LogResult
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiViewerStart(
    private val repository: XApiRepository
) : LogXApiViewerStart {
    /**
     * Nothing is checked here, so a null commonArgument, category list, genre list or year reaches
     * the repository as given.
     */
    override fun logViewerStart(
        commonArgument: XApiCommonArgument?,
        contentId: String,
        contentTitle: String,
        contentCategories: List<String>?,
        contentGenres: List<String>?,
        year: Int?,
        episodeName: String,
        episodeTitle: String,
        coin: String
    ): LogResult = repository.logViewerStart(
        commonArgument,
        contentId,
        contentTitle,
        contentCategories,
        contentGenres,
        year,
        episodeName,
        episodeTitle,
        coin
    )

    companion object
}

/*
 * Declares viewer auto-scroll logging; episodeId is the only non-null string, and each call yields
 * a Flow<Any?>.
 */
package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.xapi.XApiCommonArgument

interface LogXApiViewerAutoScroll {
    fun logViewerAutoScroll(
        argument: XApiCommonArgument?,
        comicId: String?,
        comicTitle: String?,
        episodeId: String,
        screen: String?,
        source: String?,
        mode: String?
    ): Flow<Any?>
}

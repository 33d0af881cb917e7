/*
 * Declares the logging calls for logins, signups, view points, viewer scrolls, popular tags, and
 * text or tag searches. Each call takes a nullable XApiCommonArgument and returns a Flow<*>.
 */
package com.lorvarix.library.data.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.Flow

interface XApiRepository {

    fun loginLog(argument: XApiCommonArgument?, label: String?): Flow<*>

    fun viewPointLog(argument: XApiCommonArgument?, label: String?, episodeId: String, position: Int): Flow<*>

    fun tagPopularLog(argument: XApiCommonArgument?, label: String?): Flow<*>

    fun tagSearchPageLog(argument: XApiCommonArgument?): Flow<*>

    fun viewerScrollLog(argument: XApiCommonArgument?, label: String?, nextPageId: String?, episodeId: String, seriesId: String?, scene: String?, source: String?): Flow<*>

    fun textSearchLog(argument: XApiCommonArgument?, query: String?, page: Int): Flow<*>

    /**
     * tags and excludedTags are nullable lists of any element type, while page and isFirst are
     * required.
     */
    fun tagSearchLog(argument: XApiCommonArgument?, tags: List<*>?, excludedTags: List<*>?, page: Int, isFirst: Boolean): Flow<*>

    fun signupLog(argument: XApiCommonArgument?, label: String?): Flow<*>
}

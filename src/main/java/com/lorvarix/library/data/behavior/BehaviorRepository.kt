/*
 * Declares one operation that reports a viewed episode of some content, returning the outcome as a
 * flow.
 */
package com.lorvarix.library.data.behavior

import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.flow.Flow

interface BehaviorRepository {
    fun sendBehavior(
        token: AuthToken,
        locale: String,
        contentId: String,
        adult: Boolean,
        episodeId: String
    ): Flow<Unit>
}

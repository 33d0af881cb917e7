package com.lorvarix.library.data.behavior

import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.flow.Flow as f_2

interface BehaviorRepository {
    fun sendBehavior(
        token: AuthToken,
        locale: String,
        contentId: String,
        adult: Boolean,
        episodeId: String
    ): f_2<Unit>
}

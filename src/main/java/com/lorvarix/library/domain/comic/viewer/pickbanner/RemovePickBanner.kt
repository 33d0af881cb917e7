package com.lorvarix.library.domain.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

interface RemovePickBanner {
    /**
     * Returns Flow<Unit>; callers get no value about the removed banner.
     */
    fun removePickBanner(token: AuthToken, userId: Long, bannerId: Long): Flow<Unit>
}

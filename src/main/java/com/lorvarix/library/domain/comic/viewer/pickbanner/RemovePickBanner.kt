package com.lorvarix.library.domain.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import kotlin.Unit as q_2
import kotlinx.coroutines.flow.Flow as f_2

interface RemovePickBanner {
    /**
     * Returns f_2<q_2>; callers get no value about the removed banner.
     */
    fun removePickBanner(token: AuthToken, userId: Long, bannerId: Long): f_2<q_2>
}

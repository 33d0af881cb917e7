package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope as BadgeContext
import com.lorvarix.library.data.main.BadgeInfoRepository

class DefaultCancelStateBadgeInfo(private val repository: BadgeInfoRepository) : CancelStateBadgeInfo {

    /**
     * Calls repository.cancel directly; anything it throws reaches the caller unmapped.
     */
    override fun cancelStateBadgeInfo(context: BadgeContext) {

        repository.cancel(context)
    }

    companion object
}

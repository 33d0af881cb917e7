package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope as BadgeContext

/**
 * Cancels badge state work for one BadgeContext; runs synchronously and returns nothing.
 */
interface CancelStateBadgeInfo {

    fun cancelStateBadgeInfo(context: BadgeContext)
}

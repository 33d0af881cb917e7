package com.lorvarix.library.domain.main

import common.BadgeContext

/**
 * Cancels badge state work for one BadgeContext; runs synchronously and returns nothing.
 */
interface CancelStateBadgeInfo {

    fun cancelStateBadgeInfo(context: BadgeContext)
}

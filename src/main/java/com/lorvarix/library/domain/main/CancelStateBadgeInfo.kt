package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope

/**
 * Cancels badge state work for one CoroutineScope; runs synchronously and returns nothing.
 */
interface CancelStateBadgeInfo {

    fun cancelStateBadgeInfo(context: CoroutineScope)
}

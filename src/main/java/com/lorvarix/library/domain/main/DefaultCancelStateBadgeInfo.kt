/*
 * Implements CancelStateBadgeInfo by passing the caller's CoroutineScope straight to
 * BadgeInfoRepository.cancel; nothing is returned and no error mapping is applied.
 */
package com.lorvarix.library.domain.main

import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.main.BadgeInfoRepository

class DefaultCancelStateBadgeInfo(private val repository: BadgeInfoRepository) : CancelStateBadgeInfo {

    override fun cancelStateBadgeInfo(context: CoroutineScope) {

        repository.cancel(context)
    }

    companion object
}

package com.lorvarix.library.domain.update

import kotlinx.coroutines.flow.Flow

interface GetUpdateStateSnoozeTime {
    /**
     * Emits values left open as Flow<*>; callers cast them to the type they need.
     */
    operator fun invoke(): Flow<*>
}

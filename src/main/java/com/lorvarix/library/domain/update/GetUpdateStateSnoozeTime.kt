package com.lorvarix.library.domain.update

import kotlinx.coroutines.flow.Flow

interface GetUpdateStateSnoozeTime {
    /**
     * Emits values typed Any; callers cast them to the type they need.
     */
    operator fun invoke(): Flow<Any>
}

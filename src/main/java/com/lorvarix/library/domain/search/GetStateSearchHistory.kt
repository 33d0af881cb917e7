package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow

interface GetStateSearchHistory {
    /**
     * Instances are called like functions; this takes no parameters and returns Flow<*>.
     */
    operator fun invoke(): Flow<*>
}

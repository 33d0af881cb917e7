package com.lorvarix.library.domain.search

import kotlinx.coroutines.flow.Flow as i

interface GetStateSearchHistory {
    /**
     * Instances are called like functions; this takes no parameters and returns i<*>.
     */
    operator fun invoke(): i<*>
}

/*
 * Contract for the home scheduled-latest flow, taking an adult flag.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow

interface GetHomeComicScheduledLatest {
    fun getHomeComicScheduledLatest(adult: Boolean): Flow<*>
}

/*
 * Contract for the home new-comic flow, taking an adult flag.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow

interface GetHomeComicNew {
    fun getHomeComicNew(adult: Boolean): Flow<*>
}

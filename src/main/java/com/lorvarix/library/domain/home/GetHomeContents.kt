/*
 * Contract for home contents, taking adult and free flags, returning an untyped flow.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow

interface GetHomeContents {
    fun getHomeContents(adult: Boolean, free: Boolean): Flow<*>
}

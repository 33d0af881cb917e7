/*
 * Contract that takes a comic id and returns a Flow<Long>.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow

interface SetHomeCurationsLastViewedComicId {
    fun setLastViewedComicId(comicId: Long): Flow<Long>
}

/*
 * Declares removing a pick by user id and string id.
 */
package com.lorvarix.library.domain.comic.episode.pick

import kotlinx.coroutines.flow.Flow

interface RemoveComicEpisodePick {

    fun removePick(userId: Long, id: String): Flow<Boolean>
}

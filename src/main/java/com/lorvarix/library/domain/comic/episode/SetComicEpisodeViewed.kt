/*
 * Declares marking an episode viewed or not viewed, emitting Long values.
 */
package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface SetComicEpisodeViewed {
    fun setViewed(id: Long, viewed: Boolean, comicId: String): Flow<Long>
}

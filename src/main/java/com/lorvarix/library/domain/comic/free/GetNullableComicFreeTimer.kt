/*
 * Callable contract that streams a comic's free timer, possibly null, for one episode and free
 * type.
 */
package com.lorvarix.library.domain.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer

import kotlinx.coroutines.flow.Flow

interface GetNullableComicFreeTimer {
    operator fun invoke(
        comicId: String,
        episodeId: String,
        freeType: String
    ): Flow<ComicFreeTimer?>
}

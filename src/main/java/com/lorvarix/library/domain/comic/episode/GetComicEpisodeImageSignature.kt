package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface GetComicEpisodeImageSignature {
    /**
     * The signature is emitted as a String.
     */
    fun getComicEpisodeImageSignature(comicId: String, index: Long, isIncludesAdult: Boolean, screenQuality: Int, userAgent: String): Flow<String>

}

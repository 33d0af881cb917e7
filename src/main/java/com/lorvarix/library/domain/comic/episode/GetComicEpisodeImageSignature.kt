/*
 * Declares a typed signature lookup by comic id, index, adult flag, screen quality and an optional
 * userAgent, and DefaultGetComicEpisodeImageSignature supplies it on IO.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import kotlinx.coroutines.flow.Flow

interface GetComicEpisodeImageSignature {
    /**
     * The signature is emitted as a ComicEpisodeImageSignature.
     */
    fun getComicEpisodeImageSignature(comicId: String, index: Long, isIncludesAdult: Boolean, screenQuality: Int, userAgent: String?): Flow<ComicEpisodeImageSignature>

}

/*
 * Adapts the repository's image-signature flow into a typed Flow<ComicEpisodeImageSignature> for
 * GetComicEpisodeImageSignature, with the request itself running on the IO dispatcher.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultGetComicEpisodeImageSignature(private val repository: ComicEpisodeRepository) : GetComicEpisodeImageSignature {

    /**
     * The map uses a plain as cast, so an emission that is not a ComicEpisodeImageSignature throws
     * ClassCastException inside the flow, and the collector receives that exception. A null
     * userAgent passes through unchanged.
     */
    override fun getComicEpisodeImageSignature(comicId: String, index: Long, isIncludesAdult: Boolean, screenQuality: Int, userAgent: String?): Flow<ComicEpisodeImageSignature> {
        // Arguments keep their order into getImageSignature; the signature is cast to ComicEpisodeImageSignature. The
        // work runs on IO.
        return repository.getImageSignature(comicId, index, isIncludesAdult, screenQuality, userAgent).map { it as ComicEpisodeImageSignature }.flowOn(Dispatchers.IO)
    }

    companion object
}

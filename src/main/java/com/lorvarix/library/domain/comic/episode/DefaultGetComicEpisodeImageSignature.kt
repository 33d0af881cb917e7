package com.lorvarix.library.domain.comic.episode

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetComicEpisodeImageSignature(private val repository: ComicEpisodeRepository) : GetComicEpisodeImageSignature {

    override fun getComicEpisodeImageSignature(comicId: String, index: Long, isIncludesAdult: Boolean, screenQuality: Int, userAgent: String?): Flow<String> {
        // Arguments keep their order into getImageSignature, and a null userAgent is forwarded as
        // is. The work runs on IO.
        return repository.getImageSignature(comicId, index, isIncludesAdult, screenQuality, userAgent).flowOn(Dispatchers.IO)
    }

    companion object
}

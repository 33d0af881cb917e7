/*
 * Loads episodes by alias and referer and runs an adult-content check on each emitted result
 * before passing it on unchanged. A throw from the check ends the flow.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import app.comment.CommentUtils

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.remote.response.error.HttpError

import kotlinx.coroutines.Dispatchers

class DefaultGetComicEpisodes(private val repository: ComicEpisodesRepository) : GetComicEpisodes {
    companion object {}

    override fun getEpisodes(adult: Boolean?, alias: String, comicReferer: ComicReferer): Flow<ComicEpisodes> {
        val episodes = repository.get(alias, comicReferer)
        return episodes.map { episode ->
            // Rejects adult-only comics when the viewer is not allowed to see them
            val isAdult = CommentUtils.isAdult(episode.comic.badges)
            // The arguments are the badge-derived flag, whether adult is null, adult or false, and
            // a fixed false. For example, adult = null gives (isAdult, true, false, false).
            HttpError.throwHttpErrorForAdultResource(isAdult, adult == null, adult ?: false, false)
            episode
        }.flowOn(Dispatchers.IO)
    }
}

/*
 * Forwards suggestion requests unchanged to the Retrofit spec, and can only be built through
 * newInstance because the constructor is private.
 */
package com.lorvarix.library.data.remote.comic.episodes.suggested

import com.lorvarix.library.data.remote.comic.episodes.suggested.model.ComicEpisodesForSuggestedResponse

class DefaultComicEpisodesForSuggestedRemoteApi private constructor(
    private val spec: ComicEpisodesForSuggestedRemoteApiSpec
) : ComicEpisodesForSuggestedRemoteApi {

    /**
     * Passes comicId, userId and adult through in the same order the spec declares them.
     */
    override suspend fun getForSuggested(
        comicId: Long,
        userId: Long?,
        adult: Boolean
    ): ComicEpisodesForSuggestedResponse =
        spec.getForSuggested(comicId, userId, adult)

    companion object {
        // Wraps the given spec without caching, so each call returns a new instance.
        fun newInstance(spec: ComicEpisodesForSuggestedRemoteApiSpec): DefaultComicEpisodesForSuggestedRemoteApi {
            return DefaultComicEpisodesForSuggestedRemoteApi(spec)
        }
    }
}

/*
 * Contract for episode lookup; after may be null, and every other parameter is required.
 */
package com.lorvarix.library.domain.comic.episode

import async.AsyncResult

interface GetComicEpisode {

    fun getComicEpisodes(
        artistRoles: List<*>,
        adult: Boolean,
        after: String?,
        episodeAlias: String
    ): AsyncResult
}

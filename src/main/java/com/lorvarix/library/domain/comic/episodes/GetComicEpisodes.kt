/*
 * Declares loading episodes by adult setting, alias and referer. A null adult is allowed, and
 * emitted values may be null.
 */
package com.lorvarix.library.domain.comic.episodes

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes

interface GetComicEpisodes {

    fun getEpisodes(adult: Boolean?,
                    alias: String,
                    referer: ComicReferer): Flow<ComicEpisodes?>
}

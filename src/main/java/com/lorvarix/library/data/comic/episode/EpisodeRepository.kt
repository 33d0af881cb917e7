/*
 * Declares a comic-view lookup for one episode. It takes a nullable token, locale, store, sendAuth
 * flag, content and episode aliases, and excluded genres, and returns a Flow of nullable
 * ComicViewExtra.
 */
package com.lorvarix.library.data.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface EpisodeRepository {

    fun getComicView(
        authToken: AuthToken?,
        locale: String,
        store: Store,
        sendAuth: Boolean,
        contentAlias: String,
        episodeAlias: String,
        excludedGenres: List<Genre>
    ): Flow<ComicViewExtra?>

}

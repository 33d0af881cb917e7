package com.lorvarix.library.data.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.comic.episode.EpisodeRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultEpisodeRepository(
    private val remote: EpisodeRemoteDataSource
) : EpisodeRepository {

    companion object {
    }

    override fun getComicView(
        authToken: AuthToken?,
        locale: String,
        store: Store,
        sendAuth: Boolean,
        contentAlias: String,
        episodeAlias: String,
        excludedGenres: List<Genre>
    ): Flow<ComicViewExtra?> {

        // Arguments are passed by position. locale, contentAlias and episodeAlias are all Strings,
        // so swapping them would still compile. Keep the order in step with the remote signature.
        // A missing token is sent as the client token, which carries no credentials.
        return remote.getEpisodeInventoryGroup(
            authToken ?: AuthToken.client(),
            locale,
            store,
            sendAuth,
            contentAlias,
            episodeAlias,
            excludedGenres
        ).flowOn(Dispatchers.Default)
    }
}

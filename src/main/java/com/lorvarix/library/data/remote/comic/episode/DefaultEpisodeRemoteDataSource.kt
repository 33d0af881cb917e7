/*
 * Turns an episode request into a one-value Flow. It joins the excluded genre ids, calls the adult
 * or non-adult API endpoint on the IO dispatcher, and then unwraps the response into its
 * ComicViewExtra with the group's inventories attached. Missing data or a missing extra ends the
 * flow with a LorvarixContentError.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.core.error.LorvarixContentError
import com.lorvarix.core.error.LorvarixLocalError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultEpisodeRemoteDataSource(private val api: EpisodeRemoteApi) :
    EpisodeRemoteDataSource {

    override fun getEpisodeInventoryGroup(
        token: AuthToken, locale: String, store: Store, allowAdult: Boolean,
        contentAlias: String, episodeAlias: String, excludedGenres: List<Genre>
    ): Flow<ComicViewExtra> {
        return flow {
            // Ids are joined with commas, so ids 3 and 7 give "3,7"; an empty list gives null, so
            // the query parameter is left out.
            val excludeGenres =
                if (excludedGenres.isEmpty()) null
                else excludedGenres.joinToString(",") { it.id }

            emit(
                if (!allowAdult) api.getEpisodeInventoryGroup(
                    token.token, locale, store.value, contentAlias, episodeAlias, excludeGenres
                ) else api.getEpisodeInventoryGroupAdult(
                    token.token, locale, store.value, contentAlias, episodeAlias, excludeGenres
                )
            )
        }.flowOn(Dispatchers.IO).map {
            // flowOn moves only the request upstream, so this unwrapping runs in the collector's
            // context.
            val data = it.data ?: throw LorvarixContentError(LorvarixLocalError.DETAILS_DATA_NOT_FOUND)
            val extra = data.extra ?: throw LorvarixContentError(LorvarixLocalError.DETAILS_DATA_IS_EMPTY)
            extra.extraInventories = data.inventories()
            extra
        }
    }

    companion object

}

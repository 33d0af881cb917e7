package app.datastore

import app.result.Result
import app.result.Success
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApi
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedRequest
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Purchase data for episodes picked from the collections, read through the selected-episodes
 * purchase call.
 */
class CollectionsRepository(private val api: ComicEpisodesPurchaseRemoteApi) {

    /**
     * A client (guest) token fails with Unauthorized before the request is made, as the other
     * purchase reads do. The referer's value is sent as the request's bulk field.
     */
    fun getCollectionsPurchase(
        isClient: Boolean,
        comicId: Long,
        episodeIds: List<Long>,
        referer: ComicReferer
    ): Flow<Result<ComicEpisodesPurchaseSelectedResponse>> =
        flow { emit(HttpError.throwHttpErrorForUser(isClient)) }
            .map { api.getComicEpisodesPurchaseSelected(comicId, ComicEpisodesPurchaseSelectedRequest(episodeIds, bulk = referer.value)) }
            .checkResponseData()
            .map { Success(it) }
}

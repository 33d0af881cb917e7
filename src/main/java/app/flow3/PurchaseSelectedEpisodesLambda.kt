/*
 * Builds a selected-episodes purchase request and sends it for comicId through the remote API held
 * by the delegate.
 */
package app.flow3

import app.dispatch5.MultiTypeDelegate
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApi
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedRequest

suspend fun purchaseSelectedEpisodes(
    episodeIdList: List<String>,
    userId: String,
    productId: String,
    apiHolder: MultiTypeDelegate,
    comicId: Long
): Any {
    // The request takes its arguments in its own order: ids, product, then user.
    val request = ComicEpisodesPurchaseSelectedRequest(episodeIdList, productId, userId)

    // The cast throws ClassCastException when apiHolder.delegate is not a
    // ComicEpisodesPurchaseRemoteApi.
    return (apiHolder.delegate as ComicEpisodesPurchaseRemoteApi).getComicEpisodesPurchaseSelected(comicId, request)
}

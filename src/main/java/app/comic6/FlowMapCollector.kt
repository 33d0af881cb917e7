/*
 * Sits between a flow and its downstream collector and rewrites each value before passing it on.
 * The kind chosen at construction decides the mapping and also which view model type is expected:
 * EpisodeViewModel for kind 0 and SearchViewModel otherwise. A wrong pairing fails with a
 * ClassCastException on the first emit.
 */
package app.comic6

import androidx.lifecycle.ViewModel
import app.search5.SearchViewModel
import app.util4.postIfChanged
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 merges the loaded permission into each episode; any other kind republishes paging responses
// and posts their count.
class FlowMapCollector(
    val upstream: FlowCollector<Any?>,
    val viewModel: ViewModel,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val episode = value as ComicEpisode
                // The permission is read fresh on each emit, so it must already be loaded into
                // episodeData before any episode arrives.
                val permission = (this.viewModel as EpisodeViewModel).episodeData.value as ComicEpisodePermission?
                val episodePermission = permission?.episode
                // A missing permission or a missing permission episode throws, which ends the flow
                // with an error instead of emitting a partial episode.
                if (permission == null
                    || episodePermission == null
                ) {
                    throw IllegalStateException("Comic episode permission could not be null.")
                }
                // Only subscription, notification and like come from the permission's comic; every
                // other comic field stays as loaded.
                val comic: Comic = episode.comic.copy(
                    subscription = permission.comic.subscription,
                    notification = permission.comic.notification,
                    like = permission.comic.like
                )
                this.upstream.emit(
                    episode.copy(
                        comic,
                        episode.episode.copy(
                            properties = run {
                                // Episodes with no properties get a default Properties, so
                                // purchased and imageSignatureType are always set on what is
                                // emitted.
                                var properties = episode.episode.properties
                                if (properties == null) {
                                    properties = Episode.Properties()
                                }
                                properties.copy(
                                    purchased = episodePermission.purchased,
                                    imageSignatureType = episodePermission.imageSignatureType
                                )
                            }
                        )
                    )
                )
            }

            else -> {
                // The count goes to _result before the response is passed downstream.
                val response = value as PagingResponse<Any?>
                ((this.viewModel as SearchViewModel)._result).postIfChanged(response.count)
                // A new response is built from the same four fields, so the downstream collector
                // never receives the original instance.
                this.upstream.emit(
                    PagingResponse(
                        response.code,
                        response.count,
                        response.data,
                        response.hasNext
                    )
                )
            }
        }
    }
}

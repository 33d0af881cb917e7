/*
 * Requests the image signature for one episode at the given quality and passes each result to the
 * view model. If the flow fails, the callback gets the error instead.
 */
package app.viewer

import com.lorvarix.library.data.core.comic.episode.ComicEpisode

import kotlinx.coroutines.flow.catch

class ImageSignatureCollector(episode: ComicEpisode, vm: EpisodeViewerViewModel, imageQuality: Int, callback: (Any) -> Unit) {
    val episode: ComicEpisode
    val viewModel: EpisodeViewerViewModel
    val imageQuality: Int
    val callback: (Any) -> Unit

    init {
        this.episode = episode
        this.viewModel = vm
        this.imageQuality = imageQuality
        this.callback = callback
    }

    suspend fun invoke() {
        val comic = episode.comic
        val ep = episode.episode
        // The purchased flag counts as false when the episode has no properties.
        val flow = viewModel.getComicEpisodeImageSignature.getComicEpisodeImageSignature(
            comic.id,
            ep.id,
            ep.properties?.purchased ?: false,
            ep.getImageQuality(imageQuality),
            ep.properties?.imageSignatureType
        )
        // catch sits above collect, so it handles only errors from the signature flow. An
        // exception thrown inside applyImageSignature is not caught here.
        flow
            .catch { error -> callback(error) }
            .collect { signature -> viewModel.applyImageSignature(signature, callback) }
    }
}

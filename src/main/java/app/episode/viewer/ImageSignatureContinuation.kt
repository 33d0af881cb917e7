/*
 * Requests the episode's image signature at the quality for widthIndex, stores the result in
 * signatureState and returns it.
 */
package app.episode.viewer

import Xg.w
import app.request.key.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature

suspend fun ImageSignatureContinuation(episode: ComicEpisode, viewModel: EpisodeImageViewModel,widthIndex:Int): ComicEpisodeImageSignature? {

    // Any failure becomes null, so signatureState is cleared on error too; purchased defaults to
    // false when properties is null.
    val r = runCatching {
        viewModel.signatureUseCase.invoke(
            episode.comic.id,
            episode.episode.id,
            episode.episode.properties?.purchased ?: false,
            episode.episode.getImageQuality(widthIndex),
            episode.episode.properties?.imageSignatureType,
        ).w()
    }.getOrNull()
    viewModel.signatureState.value = r
    return r

}

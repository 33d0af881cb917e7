/*
 * Looks up the device for a token, then logs one viewer event for the given comic, episode and
 * index.
 */
package app.episode.viewer

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest

suspend fun ComicFlowContinuation(
    viewModel: EpisodeImageViewModel,
    comicId: String,
    episodeId: String,
    token: String,
    index: Int
) {
    // transformLatest cancels a log still running when a newer device arrives; a null device emits
    // nothing, and catch swallows every upstream error.
    viewModel.deviceUseCase
        .getDevice(token)
        .transformLatest { device -> if (device != null) ViewEventContinuation(this, viewModel, device, comicId, episodeId, index) }
        .catch { }
        .collect()
}

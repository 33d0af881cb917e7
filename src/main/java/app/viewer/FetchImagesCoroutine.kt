/*
 * Feeds the device looked up by alias into ComicReferer, along with the other arguments, and
 * suspends until that flow ends.
 */
package app.viewer

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest

internal suspend fun EpisodeViewerViewModel.fetchImagesCoroutine(
    alias: String,
    episode: String,
    policy: String,
    ip: String,
    clientKey: String,
    hashs: String,
    size: String
) {
    // transformLatest cancels the work for a device when a newer one arrives, and the empty catch
    // drops any error, so the call simply returns.
    getDeviceUseCase.invoke(alias)
        .transformLatest(
            ComicReferer(
                null,
                this@fetchImagesCoroutine,
                episode,
                policy,
                ip,
                clientKey,
                hashs,
                size
            )
        )
        .catch { }
        .collect()
}

/*
 * Collects the cached permission for one comic and episode alias into a PermissionCollector bound
 * to the view model, announcing the start through PickRequestStartSuspend and logging errors with
 * both aliases.
 */
package app.comic6

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class CheckEpisodePermissionCollector(
    private val viewModel: EpisodeViewModel,
    private val comicAlias: String,
    private val episodeAlias: String,
) {
    suspend fun collect() {
        val flow = viewModel.getComicEpisodePermissionCache
            .getComicEpisodePermissionCache(comicAlias, episodeAlias)
        // The catch sits after onStart, so an exception thrown by the start action is handled by
        // the same error logger.
        flow.onStart(PickRequestStartSuspend(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
            .catch(ErrorLogSuspend(viewModel, comicAlias, episodeAlias, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(PermissionCollector(viewModel))
    }
}

package app.comic6

import app.collector.TransformFlow as MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class FetchEpisodesJob(
    private val viewModel: EpisodeViewModel,
    private val comicId: String,
    private val locale: String,
    private val skippedIds: List<String>,
    private val tabLabel: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Pass data, the loaded comic and the loading flag are reset first, so values from an
        // earlier comic are not shown while this one loads.
        // The loaded comic is currentEpisodeData and its subscription favoriteData (what
        // EpisodeCollector sets again); the menu stays closed while the episode loads.
        viewModel.passData.value = null
        viewModel.currentEpisodeData.value = null
        viewModel.favoriteData.value = null
        viewModel.menuOpenData.value = false
        // The episode request's flag is whether adult episodes are allowed for the user.
        val enabled = viewModel.userState.isAdult
        // EpisodeErrorAction gets the same comic, locale, skipped ids and tab label as the
        // request.
        MappedFlow(
                23,
                viewModel.episodeUseCase.getComicEpisode(skippedIds, enabled, this.comicId, this.locale)
                    .onStart(StartLoadingAction(this.viewModel, null) as suspend FlowCollector<Any?>.() -> Unit),
                this.viewModel
            ).catch(EpisodeErrorAction(this.viewModel, this.comicId, this.locale, this.skippedIds, this.tabLabel, null)
                as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(EpisodeCollector(this.viewModel))
    }

}

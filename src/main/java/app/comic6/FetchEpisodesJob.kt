package app.comic6

import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope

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
        viewModel.passData.value = null
        viewModel.loadComicById.value = null
        viewModel.lorvarixPassData.value = null
        viewModel.loadingFlag.value = false
        val enabled = viewModel.userState.settings.isEnabled()
        // EpisodeErrorAction gets the same comic, locale, skipped ids and tab label as the
        // request.
        Xg.x_2(
            MappedFlow(
                23,
                Xg.x_2(
                    viewModel.episodeUseCase.invoke(skippedIds, enabled, this.comicId, this.locale),
                    StartLoadingAction(this.viewModel, null)
                ),
                this.viewModel
            ),
            EpisodeErrorAction(this.viewModel, this.comicId, this.locale, this.skippedIds, this.tabLabel, null)
        ).collect(EpisodeCollector(this.viewModel))
    }

}

package app.comic.episodes

import app.pribeto.StepSuspendLambda as SuspendAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FetchComicByAlias(
    private val viewModel: ComicEpisodesViewModel2,
    private val alias: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Errors are caught before collection, so only successful loads reach ComicCollectionCollector (kind 1: the device).
        viewModel.getDeviceUseCase.getDevice(alias).catch(SuspendAdapter(3, 21, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(ComicCollectionCollector(viewModel, 1))
    }
}

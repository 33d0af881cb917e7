/*
 * Two suspend entry points, each collecting a flow behind a catch handler. The
 * ComicEpisodesViewModel3 extension sets loadingFlag to false, then collects
 * preferenceStateUseCase() into EventCollector(this, 11). LoadEpisodesContinuation2 can be used as
 * a launch block and collects viewModel.getEpisodes() into EpisodesCollector.
 */
package app.comic.episodes

import app.calendar.EventCollector
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

internal suspend fun ComicEpisodesViewModel3.loadEpisodesContinuation2() {
    this.loadingFlag.value = false
    this.preferenceStateUseCase()
        .catch(PreferenceErrorHandler(this, null) as suspend FlowCollector<ComicEpisodesPreference>.(Throwable) -> Unit)
        .collect(EventCollector(this, 11))
}

internal class LoadEpisodesContinuation2(
    private val viewModel: EpisodesViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getEpisodes()
            .catch(EpisodesErrorLambda(viewModel, null, 0))
            .collect(EpisodesCollector(viewModel, 0))
    }
}

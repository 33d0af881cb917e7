package app.comic6

import kotlinx.coroutines.CoroutineScope

class ObserveEpisodeCountJob(private val viewModel: EpisodeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Picks are loaded only once. If comicListData already holds a value, the job returns
        // without subscribing.
        if (this.viewModel.comicListData.value == null) {
            val userId = this.viewModel.userState.userId
            Xg.x_2(
                Xg.x_2(
                    this.viewModel.episodePicks.invoke(userId),
                    CountdownUpdater(this.viewModel, null)
                ),
                ListErrorAction(this.viewModel, null)
            ).collect(ListCollector(this.viewModel))
        }
    }
}

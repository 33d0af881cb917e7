package app.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class SetLikeTask(
    private val viewModel: ComicEpisodesViewModel2,
    private val episodes: ComicEpisodes,
    private val like: Boolean?
) {
    /**
     * The like state is marked started first; a failure posts the error and restores the comic's
     * like. A null like is passed to setLike unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.episodesLike.setLike(
            viewModel.userState.authToken,
            viewModel.userState.userId,
            episodes.comic.id,
            like
        ).onStart(PurchaseStartLambda(viewModel, null) as suspend FlowCollector<Boolean?>.() -> Unit)
            .catch(EpisodeLikeErrorLambda(viewModel, episodes, like, null) as suspend FlowCollector<Boolean?>.(Throwable) -> Unit)
            .collect(LikeResultCollector(viewModel, episodes))
    }
}

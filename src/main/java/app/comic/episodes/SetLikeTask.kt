package app.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class SetLikeTask(
    private val viewModel: ComicEpisodesViewModel2,
    private val episodes: ComicEpisodes,
    private val like: Boolean?
) {
    /**
     * LikeFallbackHandler sees only errors that LikeCatchHandler rethrows; a null like is passed
     * to setLike unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.episodesLike.setLike(
            viewModel.userState.authToken,
            viewModel.userState.userId,
            episodes.comic.id,
            like
        ).catch(LikeCatchHandler(viewModel, null))
            .catch(LikeFallbackHandler(viewModel, episodes, like, null))
            .collect(LikeResultCollector(viewModel, episodes))
    }
}

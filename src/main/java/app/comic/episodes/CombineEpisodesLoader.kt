package app.comic.episodes

import com.lorvarix.library.data.core.comic.ComicReferer
import app.flow.CombinedFlow
import app.tagsearch.MultiCaseSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class CombineEpisodesLoader(
    private val viewModel: ComicEpisodesViewModel2,
    private val alias: String,
    private val referer: ComicReferer
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val genresFlow = viewModel.genres.invoke()
        val userState = viewModel.userState
        val userId = viewModel.userAgreements.invoke(userState.authToken, userState.userId)
        // Joins genres, user agreements, episodes and per-user episode data; combine emits once
        // every source has emitted, then on each change.
        val combinedFlow = CombinedFlow(
            6,
            combine(
                combine(
                    combine(genresFlow, userId, MultiCaseSuspendLambda(3, 2, null)),
                    viewModel.episodes.getEpisodes(userState.legacyUser?.adult, alias, referer),
                    MultiCaseSuspendLambda(3, 3, null)
                ),
                viewModel.comicEpisodesForUser.getEpisodesForUser(alias),
                MultiCaseSuspendLambda(3, 4, null)
            ),
            referer
        )
        // The handlers run in order; the second sees only errors the first rethrows.
        val flow = combinedFlow.catch(EpisodesCatchHandler(viewModel, null))
            .catch(PagingState(viewModel, alias, referer, null))
        flow.collect(EpisodesResultCollector(viewModel, referer))
    }
}

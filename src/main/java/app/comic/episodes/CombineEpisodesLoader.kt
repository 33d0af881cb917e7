/*
 * Builds the episodes screen state by combining genres, the agreements flow, the episode list for
 * this alias and referer, and the user's own episodes into one stream of agreements paired with
 * episodes. Each emission then goes to EpisodesResultCollector. Because combine re-emits whenever
 * any source emits, a later update from any of the four reaches the collector again.
 */
package app.comic.episodes

import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.user.UserAgreements
import app.tagsearch.MultiCaseSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.combine

class CombineEpisodesLoader(
    private val viewModel: ComicEpisodesViewModel2,
    private val alias: String,
    private val referer: ComicReferer
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val genresFlow = viewModel.genres.invoke()
        val userState = viewModel.userState
        // This value is a flow fed into combine, not an id; it is built from the current auth
        // token and user id.
        val userId = viewModel.userAgreements.invoke(userState.authToken, userState.userId)
        // The combines nest left to right, and nothing is emitted until every source has emitted
        // at least once; the adult flag is null when there is no legacy user.
        val combinedFlow = ComicEpisodesMergeFlow(
            combine(
                combine(
                    combine(genresFlow, userId, MultiCaseSuspendLambda(3, 2, null)),
                    viewModel.episodes.getEpisodes(userState.getLegacyUser()?.adult, alias, referer),
                    MultiCaseSuspendLambda(3, 3, null)
                ),
                viewModel.comicEpisodesForUser.getEpisodesForUser(alias),
                MultiCaseSuspendLambda(3, 4, null)
            ),
            referer
        ) as Flow<Pair<UserAgreements, ComicEpisodes>>
        // Loading is marked started first; a failure posts the error with a retry of this load.
        val flow = combinedFlow.onStart(StartStateLambda(viewModel, null) as suspend FlowCollector<Pair<UserAgreements, ComicEpisodes>>.() -> Unit)
            .catch(ErrorStateLambda(viewModel, alias, referer, null) as suspend FlowCollector<Pair<UserAgreements, ComicEpisodes>>.(Throwable) -> Unit)
        // Collection suspends until the combined flow completes or fails, so this call lasts as
        // long as the load.
        flow.collect(EpisodesResultCollector(viewModel, referer))
    }
}

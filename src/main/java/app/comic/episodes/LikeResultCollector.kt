/*
 * Applies a like result by posting Success through postIfChanged, posting the new like value and
 * reposting the episodes with that like and false as the second element.
 */
package app.comic.episodes

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import app.util4.postIfChanged
import kotlinx.coroutines.flow.FlowCollector

class LikeResultCollector(
    private val viewModel: ComicEpisodesViewModel2,
    private val episodes: ComicEpisodes
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        viewModel.purchaseLive.postIfChanged(CoroutineState.Success)
        viewModel.likeLive.postValue(value)
        val episodeInfo = viewModel.episodeInfoLive
        // Fields other than like come from the episodes given at construction, not from the live
        // value.
        val updatedEpisodes = episodes.copy(comic = episodes.comic.copy(like = value))
        episodeInfo.postValue(Pair(updatedEpisodes, false))
    }
}

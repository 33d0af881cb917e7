/*
 * A suspending block, given to launch, that emits its stored episode list once into the view
 * model's episodesFlow.
 */
package app.comic.episodes

import com.lorvarix.library.data.core.comic.Episode
import kotlinx.coroutines.CoroutineScope

internal class EmitEpisodesCoroutine(
    private val viewModel: ComicEpisodesViewModel2,
    private val episodes: ArrayList<Episode>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.episodesFlow.emit(episodes)
    }
}

/*
 * Builds a suspend block that emits a ComicSelect effect carrying the given comic through the view
 * model's effect channel.
 */
package comic.ranking

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun ComicLoadedEmitter(viewModel: RankingViewModel, comic: Comic): suspend CoroutineScope.() -> Unit = {
    viewModel.effectChannel.emit(ComicSelect(comic))
}

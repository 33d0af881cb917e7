/*
 * Forwards the chosen comic to the view model's action requests as a ComicSelect action.
 */
package app.comment

import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.comicSelectionEmitter(viewModel: TagDetailViewModel, comic: Comic) {
    viewModel.actionRequests.emit(ComicSelect(comic))
}

/*
 * Emits a ComicSelect event for one comic on the view model's events stream; the scope argument is
 * not used.
 */
package app.tagsearch

import com.lorvarix.library.data.core.comic.search.TagSearchComic
import kotlinx.coroutines.CoroutineScope

class TagSearchComicEmitter(private val viewModel: TagSearchViewModel, private val comic: TagSearchComic) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(ComicSelect(comic))
    }
}

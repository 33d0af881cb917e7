package app.books.home

import app.episodes.ComicUtils
import com.lorvarix.library.data.core.comic.Comic

/**
 * Opens the episodes screen of a comic picked on the books home. Values that are no comic (the
 * view model's reset sends null) are skipped, as is a pick while the fragment has no context.
 */
class ComicSelectCollector(private val owner: PageFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val comic = value as? Comic ?: return
        val context = owner.context ?: return
        owner.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
    }
}

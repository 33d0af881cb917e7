/*
 * Wraps the collections activity's default ViewModel provider factory in a no-argument function,
 * read again on each invoke.
 */
package app.episodes

import app.coroutine.NoArgFunction
import com.lorvarix.comics.view.comic.episodes.ComicCollectionsActivity

internal class CollectionsViewModelFactory(
        private val activity: ComicCollectionsActivity
) : NoArgFunction {
    override fun invoke(): Any =
        activity.defaultViewModelProviderFactory
}

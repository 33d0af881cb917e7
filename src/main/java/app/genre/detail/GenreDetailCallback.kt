/*
 * Adapts a one-argument lambda for the genre screen: kind 0 opens the given Comic, while any other
 * kind sets the query to the Genre's id; it always returns Unit.
 */
package app.genre.detail

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

class GenreDetailCallback(
    private val fragment: HomeFragment,
    private val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {
        when (kind) {
            0 -> fragment.genreViewModel.openComic(value as Comic)
            else -> fragment.genreViewModel.setQuery((value as Genre).id)
        }
        return Unit
    }
}

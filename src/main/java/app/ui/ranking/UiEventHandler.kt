/*
 * Forwards adapter and load callbacks to the view model by kind, casting the value to what each
 * kind needs; a null or wrongly typed value throws.
 */
package app.ui.ranking

import app.genres.GenresViewState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre

// kind 0: comic click, 1: genre selection, 2: empty result flag, otherwise: load error
class UiEventHandler(private val fragment: GenresFragment, private val kind: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.stateViewModel.openComic(value as Comic)
            // Selecting a genre from the list passes false as the second argument of selectGenre.
            1 -> fragment.stateViewModel.selectGenre((value as Genre).id, false)
            2 -> fragment.stateViewModel.updateState(
                if (value as Boolean) GenresViewState.Empty else GenresViewState.Initialized
            )
            else -> fragment.stateViewModel.onLoadError(value as Throwable)
        }
    }
}

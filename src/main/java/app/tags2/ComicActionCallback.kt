/*
 * Routes one untyped value from the comic list to the tag list's view model, with the
 * constructor's mode choosing both the branch and the cast; a value of another type throws
 * ClassCastException.
 */
package app.tags2

import app.comment.LoadStatus
import com.lorvarix.library.data.core.comic.Comic

class ComicActionCallback(
    private val tagListFragment: TagListFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val comic = value as Comic
                tagListFragment.viewModel.onComicClick(comic)
            }
            1 -> {
                val b = value as Boolean
                // true sets Empty (the load found nothing) and false sets Initialized.
                tagListFragment.viewModel.setStatus(if (b) LoadStatus.Empty else LoadStatus.Initialized)
            }
            else -> {
                val throwable = value as Throwable
                tagListFragment.viewModel.onError(throwable)
            }
        }
    }
}

/*
 * Supplies BooksActivity view model inputs: kind 0 gives its ViewModelStore, any other kind its
 * default creation extras.
 */
package app.browse

import com.lorvarix.comics.view.book.BooksActivity

internal class BooksActivityStoreLambda(
    private val activity: BooksActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

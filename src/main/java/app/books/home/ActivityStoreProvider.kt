/*
 * Returns the activity's view-model store when kind is 0; any other kind returns its default
 * creation extras.
 */
package app.books.home

import com.lorvarix.comics.view.book.home.BooksHomeActivity

class ActivityStoreProvider(private val activity: BooksHomeActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when(kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

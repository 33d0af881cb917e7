/*
 * Acts as a factory-producer lambda that returns the activity's default view-model factory on
 * every call.
 */
package app.books.home

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.book.home.BooksHomeActivity

class ActivityFactoryProvider(private val activity: BooksHomeActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

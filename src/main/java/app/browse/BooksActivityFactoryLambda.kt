/*
 * Returns the BooksActivity's own default ViewModel factory when a view model factory is
 * requested.
 */
package app.browse

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.book.BooksActivity

internal class BooksActivityFactoryLambda(
    private val activity: BooksActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

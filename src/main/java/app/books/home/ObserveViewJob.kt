/*
 * Passes each error state of the view model to an ErrorThemeUpdater, cancelling the previous
 * update when a newer error arrives.
 */
package app.books.home

import android.view.View
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.collectLatest

class ObserveViewJob(private val owner: PageFragment, private val view: View) {
    suspend fun run() {
        owner.viewModel.error.collectLatest(ErrorThemeUpdater(owner, view, null) as suspend (CoroutineState.Error?) -> Unit)
    }
}

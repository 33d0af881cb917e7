/*
 * Passes UI states to ScreenInitializer, and a newer state cancels any unfinished handling.
 */
package app.comic.detail

import android.view.View
import kotlinx.coroutines.flow.collectLatest

suspend fun viewAttachJob(fragment: HomeFragment, view: View) {
    fragment.contentViewModel.uiState().collectLatest(ScreenInitializer(fragment, view)::onState)
}

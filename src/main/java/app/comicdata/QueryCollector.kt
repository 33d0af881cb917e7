/*
 * Handles each value from a collected flow by kind: kind 0 reloads the list, while other kinds
 * switch the view model's content id, edit mode, download observer and thumbnail backfill to the
 * emitted user id.
 */
package app.comicdata

import androidx.lifecycle.viewModelScope
import app.util7.isOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Kind 0 reloads on paging changes; any other kind follows the stored user id. */
class QueryCollector(
    private val viewModel: LibraryViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a Pair of Numbers throws ClassCastException here.
                val pair = value as Pair<*, *>
                (pair.first as Number).toInt()
                (pair.second as Number).toInt()
                viewModel.handle?.invalidate()
                viewModel.reloadCurrent()
            }
            else -> {
                val userId = value as Long?
                val userContentId: String
                // With no user id the content id becomes empty, the total count 0 and edit mode
                // on.
                if (userId == null) {
                    userContentId = ""
                    viewModel.currentContentId = userContentId
                    viewModel.uiStateFlow.update { it.copy(totalCount = 0, isEditMode = true) }
                } else {
                    userContentId = userId.toString()
                    // Comparing before overwriting lets a repeated id skip the refresh, so 42
                    // followed by 42 only clears edit mode.
                    val isSameContent = viewModel.currentContentId == userContentId
                    viewModel.currentContentId = userContentId
                    viewModel.uiStateFlow.update { it.copy(isEditMode = false) }
                    if (!isSameContent) {
                        viewModel.refresh()
                        // Cancelling the previous job leaves one download-change observer running.
                        viewModel.job?.cancel()
                        viewModel.job = viewModel.viewModelScope.launch(
                            Dispatchers.IO
                        ) { viewModel.observeDownloadChanges() }
                        // Backfill runs only for a non-blank id while the device is online.
                        if (!userContentId.isNotBlank() || !viewModel.context.isOnline) return
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.backfillThumbnails(userContentId)
                        }
                    }
                }
            }
        }
    }
}

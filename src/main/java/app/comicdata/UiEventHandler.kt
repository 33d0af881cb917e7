package app.comicdata

import app.download.model.DownloadedComicItem
import app.selection.ClickComic
import app.selection.ToggleSelect

/**
 * This callback is shared by item clicks and load states. Kind fixes the argument type (comic
 * item, Long id, Boolean, Throwable), and a mismatched argument throws ClassCastException.
 */
class UiEventHandler(
    private val fragment: DownloadListFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?): Unit {
        when (this.kind) {
            0 -> {
                val downloadedComicItem = obj as DownloadedComicItem
                this.fragment.viewModel.handleAction(ClickComic(downloadedComicItem))
            }
            1 -> {
                this.fragment.viewModel.handleAction(ToggleSelect(obj as Long))
            }
            2 -> {
                // Kind 2 is collectLoadStates' empty action: the flag says the list is empty.
                val isEmpty = obj as Boolean
                this.fragment.updateEmptyState(isEmpty)
                val currentState = this.fragment.viewModel.uiState.value
                // Outside of the logged-out and edit states, the edit button follows the item count
                if (!currentState.isLoggedOut && !currentState.isEditMode) {
                    val currentBinding = this.fragment.binding
                    if (currentBinding != null) {

                        // A missing adapter counts as zero items, so the edit button is disabled.
                        val hasItems = (this.fragment.pagingAdapter?.itemCount ?: 0) > 0
                        currentBinding.editLayout.isEnabled = hasItems
                    }
                }
            }
            else -> {
                (obj as Throwable).let {
                    // Any load error is shown like an empty list; the throwable itself is not read.
                    this.fragment.updateEmptyState(true)
                }
            }
        }

        return Unit
    }
}

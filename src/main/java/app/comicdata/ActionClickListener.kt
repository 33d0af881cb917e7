/*
 * Turns a button click into one list action, chosen by the kind number fixed at construction, so a
 * single listener class can serve every button of the download list. Kinds 0 to 3 send select-all,
 * hide, unhide or delete to the fragment's view model, and hide, unhide and delete carry the
 * fragment's current selection. Kind 5 opens the filter sheet, and kind 4 and any unknown kind
 * send DismissAction.
 */
package app.comicdata

import android.view.View
import app.selection.DeleteSelected
import app.selection.DismissAction
import app.selection.HideSelected
import app.selection.SelectAll
import app.selection.UnhideSelected

class ActionClickListener(
    private val fragment: DownloadListFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val pagingAdapter = this.fragment.pagingAdapter
                // Without an adapter, select-all is still sent, with an empty id set.
                val allContentIds = if (pagingAdapter != null) pagingAdapter.getAllContentIds() else emptySet()
                this.fragment.viewModel.handleAction(SelectAll(allContentIds))
            }
            1 -> {
                this.fragment.viewModel.handleAction(HideSelected(this.fragment.getSelectedItems()))
            }
            2 -> {
                this.fragment.viewModel.handleAction(UnhideSelected(this.fragment.getSelectedItems()))
            }
            3 -> {
                this.fragment.viewModel.handleAction(DeleteSelected(this.fragment.getSelectedItems()))
            }
            4 -> {
                this.fragment.viewModel.handleAction(DismissAction)
            }
            5 -> {
                FilterBottomSheet().show(this.fragment.childFragmentManager, FilterBottomSheet::class.simpleName)
            }
            else -> {
                this.fragment.viewModel.handleAction(DismissAction)
            }
        }
    }
}

/*
 * Applies values from the download list fragment's two flows, and the kind fixed at construction
 * decides how each value is read. Kind 0 reads a value as a NavigationEffect and starts an
 * activity or shows a snackbar. Any other kind reads it as a DownloadsUiState, pushes edit mode
 * and selection into the paging adapter, then sets visibility, enablement and labels on the
 * binding. The casts throw on a value of the wrong type, so each collector must be attached to the
 * matching flow; the launcher extensions pair 0 with navigation effects and 1 with UI state. A
 * null adapter or binding only skips its own part.
 */
package app.comicdata


import com.lorvarix.comics.R
import android.content.Intent
import android.view.View
import app.download.model.ComicFilter
import app.selection.DownloadsUiState
import app.selection.NavigateToEpisodeList
import app.selection.NavigateToRanking
import app.selection.NavigationEffect
import app.selection.ShowDeleteSnackbar
import app.selection.ShowHideSnackbar
import app.selection.ShowUnhideSnackbar
import app.selection.SignInEvent
import app.signin.SignInIntents
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val fragment: DownloadListFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(obj: Any?) {
        when (this.kind) {
            0 -> {
                when (val navigationEffect = obj as NavigationEffect) {
                    is NavigateToEpisodeList -> {
                        val intent = Intent(this.fragment.requireContext(), DownloadedEpisodeListActivity::class.java)
                        intent.putExtra("extra_comic_id", navigationEffect.comicId)
                        intent.putExtra("extra_comic_title", navigationEffect.comicTitle)
                        intent.putExtra("alias", navigationEffect.comicAlias)
                        val genreId = navigationEffect.genreId
                        // The genre id is put only when it is non-null, so in that case the
                        // started activity finds no such extra at all.
                        if (genreId != null) {
                            intent.putExtra("extra_genre_id", genreId)
                        }
                        // The key list is stored as an array extra, so the receiver has to read it
                        // back as an array.
                        intent.putExtra("extra_artist_keys", navigationEffect.artistKeys.toTypedArray())
                        intent.putExtra("extra_is_adult", navigationEffect.isAdult)
                        intent.putExtra("extra_is_revised", navigationEffect.isRevised)
                        this.fragment.startActivity(intent)
                    }
                    is NavigateToRanking -> {
                        this.fragment.startActivity(
                            Intent(this.fragment.requireContext(), RankingActivity::class.java)
                        )
                    }
                    is SignInEvent -> {
                        this.fragment.startActivity(SignInIntents.createIntent(this.fragment.requireContext(), null))
                    }
                    is ShowHideSnackbar -> {
                        // The hide and unhide snackbars put the affected count into their message
                        // and pass an undo label together with DownloadListAction kinds 0 and 1.
                        this.fragment.showSnackbar(
                            this.fragment.getString(R.string.downloads_list_hide_completed_desc, navigationEffect.count),
                            R.string.downloads_list_hide_completed_undo,
                            DownloadListAction(this.fragment, 0)
                        )
                    }
                    is ShowUnhideSnackbar -> {
                        this.fragment.showSnackbar(
                            this.fragment.getString(R.string.downloads_list_restore_completed_desc, navigationEffect.count),
                            R.string.downloads_list_restore_completed_undo,
                            DownloadListAction(this.fragment, 1)
                        )
                    }
                    is ShowDeleteSnackbar -> {
                        // Delete passes no label and no action, so this snackbar gets only the
                        // message.
                        this.fragment.showSnackbar(
                            this.fragment.getString(R.string.downloads_list_delete_completed_desc, navigationEffect.count),
                            null,
                            null
                        )
                    }
                }

                return Unit
            }
            else -> {
                // The cast is a bare statement, and Kotlin smart-casts obj to DownloadsUiState for
                // the rest of this branch.
                obj as DownloadsUiState

                val pagingAdapter = this.fragment.pagingAdapter
                if (pagingAdapter != null) {
                    val newIsEditMode = obj.isEditMode
                    val newSelectedIds = obj.selectedIds
                    // The comparison must run before the assignments below, because afterwards old
                    // and new values are always equal. For example, editMode going from false to
                    // true with the same ids gives isDifferent true and triggers a rebind.
                    val isDifferent = (pagingAdapter.editMode == newIsEditMode && pagingAdapter.selectedIds == newSelectedIds).not()
                    pagingAdapter.editMode = newIsEditMode
                    pagingAdapter.selectedIds = newSelectedIds
                    if (isDifferent) {
                        // Every row is notified with a payload, which RecyclerView hands to
                        // onBindViewHolder's payloads list. With zero items the range is empty.
                        pagingAdapter.notifyItemRangeChanged(0, pagingAdapter.itemCount, "payload_edit_state")
                    }
                }

                val currentBinding = this.fragment.binding
                if (currentBinding != null) {
                    var visibility: Int
                    if (obj.isLoggedOut) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                    currentBinding.errorView.visibility = visibility

                    // When logged out, the list, empty and progress views are hidden, the default
                    // bar is forced, and the inputs are disabled, but the filter label still
                    // follows the state.
                    if (obj.isLoggedOut) {
                        currentBinding.refreshLayout.visibility = View.GONE
                        currentBinding.recyclerView.visibility = View.GONE
                        currentBinding.emptyView.visibility = View.GONE
                        currentBinding.progressIndicator.visibility = View.GONE

                        currentBinding.defaultBar.visibility = View.VISIBLE
                        currentBinding.editBar.visibility = View.GONE

                        currentBinding.searchInput.isEnabled = false
                        currentBinding.filterButton.isEnabled = false
                        currentBinding.filterButton.text = this.fragment.buildTitle(obj)
                        currentBinding.editButton.isEnabled = false
                    } else {
                        currentBinding.searchInput.isEnabled = true
                        currentBinding.filterButton.isEnabled = true

                        val isEditModeActive = obj.isEditMode
                        currentBinding.refreshLayout.isEnabled = !isEditModeActive

                        // 8 and 0 are View.GONE and View.VISIBLE, so edit mode swaps the default
                        // bar for the edit bar.
                        val view: Int = if (isEditModeActive) 8 else 0
                        currentBinding.defaultBar.visibility = view
                        val view2 = if (isEditModeActive) 0 else 8
                        currentBinding.editBar.visibility = view2

                        currentBinding.filterButton.text = this.fragment.buildTitle(obj)
                        // A missing adapter counts as zero items, which leaves edit disabled.
                        val hasItems = (this.fragment.pagingAdapter?.itemCount ?: 0) > 0
                        currentBinding.editButton.isEnabled = hasItems

                        if (isEditModeActive) {
                            val allIds = this.fragment.pagingAdapter?.getAllContentIds() ?: emptySet<Long>()
                            // The box is checked only when there is at least one id and all of
                            // them are selected. Ids {1,2} with selection {1,2,3} give checked,
                            // and an empty list never does.
                            val allSelected = allIds.isNotEmpty() && obj.selectedIds.containsAll(allIds)
                            currentBinding.selectAllButton.isChecked = allSelected
                            // The selection size picks the plural form and also fills the format
                            // argument.
                            currentBinding.selectAllButton.text = this.fragment.resources.getQuantityString(
                                R.plurals.selected_count_label,
                                obj.selectedIds.size,
                                obj.selectedIds.size,
                            )
                            // In the Hidden filter only unhide is shown, and in every other filter
                            // only hide. Hide, unhide and delete all need at least one selected
                            // id.
                            val isHiddenFilter = obj.filter == ComicFilter.Hidden
                            currentBinding.hideButton.visibility = if (!isHiddenFilter) View.VISIBLE else View.GONE
                            currentBinding.hideButton.isEnabled = obj.selectedIds.size > 0
                            currentBinding.unhideButton.visibility = if (isHiddenFilter) View.VISIBLE else View.GONE
                            currentBinding.unhideButton.isEnabled = obj.selectedIds.size > 0
                            currentBinding.deleteButton.isEnabled = obj.selectedIds.size > 0
                        }
                    }
                }

                return Unit
            }
        }
    }
}

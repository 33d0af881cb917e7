/*
 * Shows the user's downloaded comics as a paged, searchable list, with a filter button and an edit
 * mode for selecting, hiding, restoring and deleting entries. onCreateView looks up the views by
 * hand into a FragmentDownloadListBinding. onViewCreated wires the buttons to LibraryViewModel
 * actions and starts coroutines on the view lifecycle: one maps the adapter's load states to the
 * spinner, error, empty and list views, and the others follow the view model's uiState and its
 * one-off actionFlow events. Edit mode, selection and filter live in the view model; the fragment
 * keeps only the binding, the adapter, two job handles and the comics of the last hide or restore
 * for undo. onDestroyView cancels the jobs and drops the adapter and binding, so every view access
 * goes through a nullable binding.
 */
package app.comicdata


import com.lorvarix.comics.R
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty
import com.lorvarix.core.design_system_lds.components.error.LdsError
import session.DisconnectReason as AccessType
import app.lorvarix.common.ServerProvider
import app.download.model.ComicFilter
import app.download.model.DownloadedComicItem
import app.library.RefreshListener
import app.paging2.withRetryFooter
import app.widget.RecyclerViewDividers
import app.selection.DismissAction
import app.selection.DownloadsUiState
import app.selection.Search
import app.selection.ToggleSelect
import app.selection.ClickComic
import app.selection.DeleteSelected
import app.selection.Retry
import app.selection.SelectAll
import app.selection.HideSelected
import app.selection.UnhideSelected
import app.selection.NavigateToEpisodeList
import app.selection.NavigateToRanking
import app.selection.SignInEvent
import app.selection.ShowHideSnackbar
import app.selection.ShowUnhideSnackbar
import app.selection.ShowDeleteSnackbar
import app.signin.SignInIntents
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity
import android.content.Intent
import app.util7.isOnline
import app.connection.ConnectionStates
import offline.xapi.DownloadAction
import offline.xapi.DownloadEntryPoint
import offline.xapi.DownloadType
import app.query.showSnackbar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * As a RefreshListener, its refresh() leaves edit mode and clears the search rather than reloading
 * pages.
 */
class DownloadListFragment : HiltFragment(), RefreshListener {

    /**
     * Injected field, read only when the adapter is built in onViewCreated, so it must be set by
     * then.
     */
    @Inject
    lateinit var server: ServerProvider

    /**
     * Scoped to this fragment; FilterBottomSheet reaches the same instance through its parent
     * fragment's store, so a filter chosen there reaches uiState here.
     */
    val viewModel: LibraryViewModel by viewModels()

    /**
     * Set only by onCreateView and cleared in onDestroyView, so it is null outside the view's
     * life; hence the safe calls throughout.
     */
    var binding: FragmentDownloadListBinding? = null
    /**
     * Kept so getSelectedItems and the select-all button can read what has been loaded; null after
     * onDestroyView.
     */
    var pagingAdapter: DownloadContentAdapter? = null
    /**
     * Handles for the load-state and filter-title collectors, cancelled before a relaunch and in
     * onDestroyView; the other collectors end only with the view lifecycle scope.
     */
    var loadJob: Job? = null
    var collectJob: Job? = null

    /**
     * Stops the spinner and the pull-to-refresh indicator and swaps the list for the empty
     * placeholder when isEmpty is true, or back when false. It does nothing while the retry error
     * view is visible, so an error is never covered by the empty state.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (binding?.retryErrorState?.isVisible != true) {
            binding?.let { binding ->
                binding.loadingView.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                binding.swipeRefresh.isVisible = !isEmpty
                binding.contentList.isVisible = !isEmpty
                binding.emptyContainer.isVisible = isEmpty
            }
        }
    }

    /**
     * Only comics already in the adapter's loaded snapshot count: a selected id whose page isn't
     * loaded is dropped, and with no adapter the result is empty. The result follows list order,
     * not selection order.
     */
    fun getSelectedItems(): List<DownloadedComicItem> {
        val selectedIds = viewModel.uiState.value.selectedIds
        val items = pagingAdapter?.snapshot()?.items ?: return emptyList()
        return items.filter { item -> item.comicId in selectedIds }
    }

    /**
     * Formats the filter's name and the total count through downloaded_items_info. The when must
     * cover every ComicFilter value, so a new filter needs a branch here.
     */
    fun getFilterTitle(state: DownloadsUiState): String {
        val baseTitle = when (state.filter) {
            ComicFilter.Comic -> getString(R.string.comic)
            ComicFilter.Hidden -> getString(R.string.hidden)
        }
        return getString(R.string.downloaded_items_info, baseTitle, state.totalCount)
    }

    /**
     * A successful pass returns root from inside run, so reaching the throw below means one lookup
     * came back null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_download_list, container, false)
        // The id of the view being looked up, reported if it is missing.
        var missingId = 2131362712
        run {
            val contentList = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@run
            missingId = 2131362713
            val editCancelLayout = ViewBindings.findChildViewById<MaterialButton>(root, missingId) ?: return@run
            missingId = 2131362714
            val groupingLayout = ViewBindings.findChildViewById<MaterialButton>(root, missingId) ?: return@run
            missingId = 2131362715
            val deleteLayout = ViewBindings.findChildViewById<MaterialButton>(root, missingId) ?: return@run
            missingId = 2131362716
            val editLayout = ViewBindings.findChildViewById<MaterialButton>(root, missingId) ?: return@run
            missingId = 2131362717
            val buttonContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = 2131362718
            val moveStorageLayout = ViewBindings.findChildViewById<MaterialButton>(root, missingId) ?: return@run
            missingId = 2131362719
            val shareLayout = ViewBindings.findChildViewById<MaterialButton>(root, missingId) ?: return@run
            missingId = 2131362720
            val emptyContainer = ViewBindings.findChildViewById<LdsEmpty>(root, missingId) ?: return@run
            missingId = 2131362721
            val retryErrorState = ViewBindings.findChildViewById<LdsError>(root, missingId) ?: return@run
            missingId = 2131362722
            val filterLayout = ViewBindings.findChildViewById<MaterialButton>(root, missingId) ?: return@run
            missingId = 2131362723
            // Checked for presence only; the Barrier is not passed to the binding.
            ViewBindings.findChildViewById<Barrier>(root, missingId) ?: return@run
            missingId = 2131362724
            val headerLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = 2131362733
            val loadingView = ViewBindings.findChildViewById<CircularProgressIndicator>(root, missingId) ?: return@run
            missingId = 2131362734
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, missingId) ?: return@run
            missingId = 2131362735
            // Also checked for presence only and not kept.
            ViewBindings.findChildViewById<TextInputLayout>(root, missingId) ?: return@run
            missingId = 2131362736
            val searchInput = ViewBindings.findChildViewById<TextInputEditText>(root, missingId) ?: return@run
            // The root is cast to ConstraintLayout, and the argument order must match
            // FragmentDownloadListBinding's constructor.
            binding = FragmentDownloadListBinding(
                root as ConstraintLayout,
                contentList,
                editCancelLayout,
                groupingLayout,
                deleteLayout,
                editLayout,
                buttonContainer,
                moveStorageLayout,
                shareLayout,
                emptyContainer,
                retryErrorState,
                filterLayout,
                headerLayout,
                loadingView,
                swipeRefresh,
                searchInput,
            )
            // Returns from onCreateView itself, skipping the throw.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Cancels the collectors and detaches the adapter from the list before the binding goes.
     * binding is cleared after super, so code running during super still sees it.
     */
    override fun onDestroyView() {
        loadJob?.cancel()
        collectJob?.cancel()
        binding?.contentList?.adapter = null
        pagingAdapter = null
        super.onDestroyView()
        binding = null
    }

    /**
     * Reports a VIEWED event for the download list on every resume.
     */
    override fun onResume() {
        super.onResume()
        // The access type is taken from the view model's holder and reset to null in one step, so
        // a later resume with no new value reports MANUAL.
        val accessType = viewModel.accessTypeHolder.reference.getAndSet(null) as AccessType? ?: AccessType.MANUAL
        val networkStatus = ConnectionStates.forOnline(requireContext().isOnline)
        // Read here, so the extensions lambda uses the access type and network state as they were
        // at this resume.
        val accessTypeValue = accessType.value
        val networkStatusValue = networkStatus.value
        viewModel.offlineXApiTracker.trackAction(
            DownloadAction.VIEWED,
            DownloadEntryPoint.DOWNLOAD_LIST,
            DownloadType.DOWNLOAD_LIBRARY,
        ) { _, extensions -> extensions.copy(accessType = accessTypeValue, networkStatus = networkStatusValue) }
    }

    /**
     * Relies on onCreateView having set binding; otherwise every binding?. call is skipped
     * silently.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.swipeRefresh?.apply {
            // The indicator is stopped later, by updateEmptyState or by a refresh error.
            setOnRefreshListener { viewModel.refresh() }
        }

        // Edit mode is read at tap time: in edit mode a tap toggles selection, otherwise it opens
        // the comic. The select listener always toggles.
        val contentAdapter = DownloadContentAdapter(
            server = server,
            itemClickListener = { item ->
                viewModel.handleAction(
                    if (viewModel.uiState.value.isEditMode) ToggleSelect(item.comicId) else ClickComic(item),
                )
            },
            itemSelectListener = { item -> viewModel.handleAction(ToggleSelect(item.comicId)) },
        )
        pagingAdapter = contentAdapter
        // The list shows the adapter with a retry footer, whose retry goes back to the content
        // adapter.
        val footerAdapter = contentAdapter.withRetryFooter(viewLifecycleOwner) {
            contentAdapter.retry()
        }

        binding?.contentList?.apply {
            // A boolean resource picks two columns when true, one otherwise.
            val columnCount = if (resources.getBoolean(2131034121)) 2 else 1
            layoutManager = GridLayoutManager(context, columnCount)
            // With no item animator, the full-range notify on each edit-mode change redraws rows
            // without change animations.
            itemAnimator = null
            adapter = footerAdapter
            RecyclerViewDividers.addDivider(this, resources, 2131231197, 0)
        }

        // Every text change sends a Search, and a null text becomes an empty query; refresh()
        // sends Search("") and then clears the field, which sends a second empty Search from here.
        binding?.searchInput?.doAfterTextChanged { viewModel.handleAction(Search(it?.toString() ?: "")) }

        binding?.filterLayout?.setOnClickListener {
            // Shown on the child fragment manager, so the sheet finds this fragment as its parent
            // and shares its view model.
            FilterBottomSheet().show(childFragmentManager, FilterBottomSheet::class.java.simpleName)
        }

        binding?.editCancelLayout?.setOnClickListener {
            viewModel.handleAction(DismissAction)
        }

        // The edit bar's first three buttons send the view model's other edit actions, in its
        // order: select all loaded comics, hide the selected ones, restore the selected hidden ones.
        binding?.groupingLayout?.setOnClickListener {
            // Selects every content id the adapter holds, or nothing when there is no adapter.
            viewModel.handleAction(SelectAll(pagingAdapter?.getAllContentIds() ?: emptySet()))
        }

        binding?.moveStorageLayout?.setOnClickListener {
            // The selected comics are remembered before hiding so the snackbar's undo acts on the
            // same list; the restore button below does the same.
            viewModel.handleAction(HideSelected(getSelectedItems().also { lastEditedItems = it }))
        }

        binding?.shareLayout?.setOnClickListener {
            viewModel.handleAction(UnhideSelected(getSelectedItems().also { lastEditedItems = it }))
        }

        binding?.editLayout?.setOnClickListener {
            viewModel.enterEditMode()
        }

        binding?.deleteLayout?.setOnClickListener {
            // Delete keeps no copy for undo, and its snackbar gets no action.
            viewModel.handleAction(DeleteSelected(getSelectedItems()))
        }

        // The empty view's action only hides the placeholder.
        binding?.emptyContainer?.setOnActionClickListener {
            binding?.emptyContainer?.isVisible = false
        }

        // The error view is hidden first because updateEmptyState does nothing while it is
        // visible; then the view model retries.
        binding?.retryErrorState?.setOnActionClickListener {
            binding?.retryErrorState?.isVisible = false
            viewModel.handleAction(Retry)
        }

        // Cancels any earlier load-state collector so the view has only one.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            contentAdapter.loadStateFlow.collectLatest { loadStates ->
                val refreshState = loadStates.refresh
                // The spinner and error view show only while no items are loaded; once rows are
                // shown, a reload or failure leaves the list in place.
                val isLoading = refreshState is LoadState.Loading && contentAdapter.itemCount <= 0

                binding?.loadingView?.isVisible = isLoading
                binding?.retryErrorState?.isVisible = refreshState is LoadState.Error && contentAdapter.itemCount <= 0
                // An error stops the pull-to-refresh indicator even when rows stay visible.
                if (refreshState is LoadState.Error) binding?.swipeRefresh?.isRefreshing = false
                if (refreshState is LoadState.NotLoading) {
                    // Empty only when the refresh finished, no pages follow and nothing is loaded:
                    // a finished refresh with 0 items and endOfPaginationReached shows the empty
                    // view, while 5 items keep the list.
                    updateEmptyState(refreshState.endOfPaginationReached && contentAdapter.itemCount <= 0)
                }
            }
        }

        collectJob?.cancel()
        // The button text is rebuilt on every uiState emission, so the count and filter name stay
        // current.
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                binding?.filterLayout?.text = getFilterTitle(state)
            }
        }

        // The downloaded comics' pages go into the list (launchPagingData, which nothing started: the list kept its spinner).
        viewLifecycleOwner.lifecycleScope.launch { launchPagingData() }

        // distinctUntilChanged lets through only changes to edit mode or selection, so other
        // uiState updates don't rebind the list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .map { state -> state.isEditMode to state.selectedIds }
                .distinctUntilChanged()
                .collectLatest { state ->
                    val isEditMode = state.first
                    // The select-all, hide and restore buttons and the button bar show only in
                    // edit mode, and the edit button only outside it.
                    binding?.groupingLayout?.isEnabled = isEditMode
                    binding?.groupingLayout?.isVisible = isEditMode
                    binding?.moveStorageLayout?.isEnabled = isEditMode
                    binding?.moveStorageLayout?.isVisible = isEditMode
                    binding?.shareLayout?.isEnabled = isEditMode
                    binding?.shareLayout?.isVisible = isEditMode
                    binding?.buttonContainer?.isVisible = isEditMode
                    binding?.editCancelLayout?.isVisible = isEditMode
                    binding?.editLayout?.isVisible = !isEditMode

                    // The adapter reads these when binding rows, so every row is notified to
                    // redraw its selection icon.
                    contentAdapter.editMode = isEditMode
                    contentAdapter.selectedIds = state.second
                    contentAdapter.notifyItemRangeChanged(0, contentAdapter.itemCount)
                }
        }

        // One-off events: navigation, sign-in and snackbars. collectLatest cancels a handler still
        // running when the next event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow
                .collectLatest { event ->
                    when (event) {
                        is NavigateToEpisodeList -> {
                            // The keys DownloadedEpisodeListActivity reads; a missing genre is left out.
                            val intent = Intent(requireContext(), DownloadedEpisodeListActivity::class.java)
                                .putExtra("extra_comic_id", event.comicId)
                                .putExtra("extra_comic_title", event.comicTitle)
                                .putExtra("alias", event.comicAlias)
                                .putExtra("extra_artist_keys", event.artistKeys.toTypedArray())
                                .putExtra("extra_is_adult", event.isAdult)
                                .putExtra("extra_is_revised", event.isRevised)
                            event.genreId?.let { intent.putExtra("extra_genre_id", it) }
                            startActivity(intent)
                        }

                        is NavigateToRanking -> startActivity(Intent(requireContext(), RankingActivity::class.java))

                        is SignInEvent -> startActivity(SignInIntents.createIntent(requireContext(), null))

                        is ShowHideSnackbar -> showSnackbar(
                            getString(R.string.downloads_list_hide_completed_desc, event.count),
                            R.string.downloads_list_hide_completed_undo,
                        ) { undoHide(true) }

                        is ShowUnhideSnackbar -> showSnackbar(
                            getString(R.string.downloads_list_restore_completed_desc, event.count),
                            R.string.downloads_list_restore_completed_undo,
                        ) { undoHide(false) }

                        is ShowDeleteSnackbar -> showSnackbar(
                            getString(R.string.downloads_list_delete_completed_desc, event.count), null, null,
                        )

                        else -> Unit
                    }
                }
        }
    }

    /** The comics of the last hide or restore, which the snackbar's undo sends back. */
    var lastEditedItems: List<DownloadedComicItem> = emptyList()

    /** Selects the last edited comics again and moves them back: restored after a hide, hidden after a restore. */
    fun undoHide(hidden: Boolean) {
        val items = lastEditedItems
        // After a hide of 3 comics, undo selects those 3 ids and then sends UnhideSelected with
        // the same 3 items.
        viewModel.handleAction(SelectAll(items.map { it.comicId }.toSet()))
        viewModel.handleAction(if (hidden) UnhideSelected(items) else HideSelected(items))
    }

    /**
     * Leaves edit mode only if it is active, then resets the search in both the view model and the
     * text field.
     */
    override fun refresh() {
        if (viewModel.uiState.value.isEditMode) {
            viewModel.handleAction(DismissAction)
        }
        viewModel.handleAction(Search(""))
        binding?.searchInput?.text?.clear()
    }

    /**
     * The action is attached only when both a label and a callback are given, and the delete
     * snackbar passes neither. Without a binding, nothing is shown.
     */
    fun showSnackbar(
        message: String,
        actionLabel: Int?,
        onAction: (() -> Unit)?,
    ) {
        binding?.root?.let { rootView ->
            val snackbar = app.query.showSnackbar(rootView, 0, message)
            if (actionLabel != null && onAction != null) {
                snackbar.setAction(actionLabel) {
                    onAction()
                }
            }
            snackbar.show()
        }
    }
}

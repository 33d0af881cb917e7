/*
 * Shows a paged comic list for a tag selection, driven by the view model's selection flow. Each
 * UiModel2 it emits sets the toolbar title, labels the filter button, builds the list adapter with
 * its feeding jobs if absent, wires refresh, and ends with applyLoadState. Emissions repeat, so
 * each setup step is guarded by a view tag, listener check, decoration count or null adapter and
 * runs once per view. All view access goes through binding?, which is non-null only between
 * onCreateView and onDestroyView. onViewCreated launches both collectors and then calls
 * viewModel.refresh().
 */
package app.tags2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.R
import app.animation.SpacingItemDecoration2
import app.ixvafen.ViewEventCollector
import app.binding.TagFragmentBinding
import app.comment.LoadStatus
import app.comment.TagDetailViewModel
import app.comment.TagDetailViewModel2
import app.comment.UiModel2
import header.buildHeaderText
import app.widget.RecyclerViewDividers
import app.lorvarix.common.ServerProvider
import app.paging2.withRetryFooter
import app.flow.throttleFirst
import app.flow.clicks
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("KotlinConstantConditions")
class TagListFragment : InjectableFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so work that runs after the view is gone
     * finds null and skips its view updates.
     */
    var binding: TagFragmentBinding? = null
    /**
     * Job feeding the paging adapter; it is cancelled before being replaced, so a rebuilt adapter
     * never shares a feed with an old one.
     */
    var pagerJob: Job? = null
    var modelJob: Job? = null

    /**
     * Created as TagDetailViewModel but typed as TagDetailViewModel2, which supplies selection,
     * events, pagingFlow, refresh and showFilters.
     */
    val viewModel: TagDetailViewModel2 by viewModels<TagDetailViewModel>()

    /**
     * Must be assigned before the first selection emission builds the adapter, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var server: ServerProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root itself.
        binding = TagFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        // Tying binding observation to the view lifecycle stops it when the view is destroyed,
        // even while the fragment lives on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished run of this block when a newer selection
            // arrives.
            viewModel.selection.collectLatest { uiModel ->
                uiModel as UiModel2
                // Title example: tagLabels "a, b ,c" splits into "a", " b ", "c", which are
                // trimmed and joined as "a, b, c"; null labels give a null title.
                binding?.toolbarBinding?.let { toolbarBinding ->
                    val title = uiModel.tagLabels?.split(",")?.joinToString(", ") { it.trim() }

                    toolbarBinding.defaultToolbar.let { toolbar ->
                        // the tag marks a toolbar that is already set up
                        if (toolbar.getTag() == null) {
                            toolbar.setTag(true)
                            // A recreated view brings a new toolbar with a null tag, so setup runs
                            // once per view.
                            this@TagListFragment.setToolbar(toolbar)
                            this@TagListFragment.getActionBar()?.let { actionBar ->
                                actionBar.setDisplayHomeAsUpEnabled(true)
                            }
                        }
                    }
                    // Runs on every emission, after any toolbar setup.
                    setTitleOrResource(title, null)
                }

                binding?.filterButton?.let { button ->
                    val preference = uiModel.preference
                    // Clearing the tag ensures a later non-null preference differs from it and
                    // triggers relabeling.
                    if (preference == null) {
                        button.text = ""
                        button.tag = null
                    } else {
                        // Compared with equals, so the label is rebuilt only when the preference
                        // value changes.
                        if (button.tag != preference) {
                            button.tag = preference

                            val hostContext = context
                            val filterRes = when (preference.filter) {
                                TagDetailPreference.Filter.All -> R.string.label_filter_all
                                TagDetailPreference.Filter.Completed -> R.string.label_filter_completed
                            }
                            val filterLabel = getString(filterRes)
                            val orderLabel = getString(
                                when (preference.order) {
                                    TagDetailPreference.Order.Popular -> R.string.sort_popular
                                    TagDetailPreference.Order.New -> R.string.sort_newest
                                }
                            )
                            // Header text combines the filter and order labels; the third argument
                            // is null.
                            button.text = hostContext.buildHeaderText(filterLabel, orderLabel, null)
                        }

                        // The listener check is the only guard against launching one more click
                        // collector on each emission; the collector ends with the view scope.
                        if (!button.hasOnClickListeners()) {
                            button.clicks()
                                .throttleFirst(1000)
                                .onEach { viewModel.showFilters() }
                                .launchIn(viewLifecycleOwner.lifecycleScope)
                        }
                    }
                }

                binding?.recyclerView?.let { recyclerView ->
                    if (recyclerView.itemDecorationCount < 1) {
                        val decoration = SpacingItemDecoration2(
                            resources,
                            2131166161,
                            2131166161,
                            2131166163,
                            2131166163,
                            2131166172,
                            2131166172
                        )
                        recyclerView.addItemDecoration(decoration)
                        RecyclerViewDividers.addDivider(recyclerView, resources, 2131231197, 0)
                    }
                    // The adapter is built once per RecyclerView; it is shown wrapped in a retry
                    // footer whose retry calls bigAdapter.retry(), while the jobs below feed the
                    // unwrapped bigAdapter.
                    if (recyclerView.getAdapter() == null) {
                        val thumbWidth = resources.getDimensionPixelSize(R.dimen.page_thumb_width_big)
                        val height = resources.getDimensionPixelSize(R.dimen.page_thumb_height_big)
                        val padding = resources.getDimensionPixelSize(R.dimen.badge_padding2)
                        val callback = ComicActionCallback(this@TagListFragment, 0)
                        val bigAdapter = ComicPagingAdapter(
                            viewLifecycleOwner,
                            server,
                            thumbWidth,
                            height,
                            padding,
                            callback
                        )
                        val adapter3 = bigAdapter.withRetryFooter(
                            owner = viewLifecycleOwner,
                            retry = { bigAdapter.retry() }
                        )
                        recyclerView.setAdapter(adapter3)

                        // Cancel first so a previous feed cannot keep writing to a replaced
                        // adapter.
                        pagerJob?.cancel()
                        pagerJob = viewLifecycleOwner.lifecycleScope.launch(block = LoadComicsJob(bigAdapter, this@TagListFragment))

                        modelJob?.cancel()
                        modelJob = viewLifecycleOwner.lifecycleScope.launch {
                            // View-model events are passed to bigAdapter through a
                            // ViewEventCollector built with 6.
                            viewModel.events.collect(ViewEventCollector(bigAdapter, 6))
                        }
                    }
                }

                binding?.swipeRefresh?.let { swipeRefreshLayout ->
                    if (swipeRefreshLayout.tag != true) {
                        swipeRefreshLayout.tag = true
                        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
                    }
                }

                // Runs on every emission; the new listener replaces the previous one.
                binding?.errorView?.setOnActionClickListener { viewModel.refresh() }

                // Visibility is applied last, once every view has been set up for this emission.
                applyLoadState(uiModel.state)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // pagingFlow goes through a ViewEventCollector built with this fragment and 7, in the
            // view scope.
            viewModel.pagingFlow.collect(ViewEventCollector(this@TagListFragment, 7))
        }

        // Called after both collectors are launched.
        viewModel.refresh()
    }

    /**
     * Every branch sets all six views, so no view keeps a visibility from the previous state.
     * Refreshing and Initialized differ only in isRefreshing; Empty keeps loadingView visible but
     * hides the list behind emptyView.
     */
    fun applyLoadState(state: LoadStatus?) {
        when (state) {
            LoadStatus.Refreshing -> {
                binding?.loadingView?.visibility = View.VISIBLE
                binding?.swipeRefresh?.visibility = View.VISIBLE
                binding?.swipeRefresh?.isRefreshing = true
                binding?.emptyView?.visibility = View.GONE
                binding?.retryView?.visibility = View.GONE
                binding?.errorView?.visibility = View.GONE
            }
            // Initializing shows only the retry view, while Error shows only the error view.
            LoadStatus.Initializing -> {
                binding?.loadingView?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.emptyView?.visibility = View.GONE
                binding?.retryView?.visibility = View.VISIBLE
                binding?.errorView?.visibility = View.GONE
            }
            LoadStatus.Initialized -> {
                binding?.loadingView?.visibility = View.VISIBLE
                binding?.swipeRefresh?.visibility = View.VISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.emptyView?.visibility = View.GONE
                binding?.retryView?.visibility = View.GONE
                binding?.errorView?.visibility = View.GONE
            }
            LoadStatus.Empty -> {
                binding?.loadingView?.visibility = View.VISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.retryView?.visibility = View.GONE
                binding?.errorView?.visibility = View.GONE
            }
            LoadStatus.Error -> {
                binding?.loadingView?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.emptyView?.visibility = View.GONE
                binding?.retryView?.visibility = View.GONE
                binding?.errorView?.visibility = View.VISIBLE
            }
            // With no state, everything is hidden and the refresh spinner is stopped.
            null -> {
                binding?.loadingView?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.emptyView?.visibility = View.GONE
                binding?.retryView?.visibility = View.GONE
                binding?.errorView?.visibility = View.GONE
            }
        }
    }
}

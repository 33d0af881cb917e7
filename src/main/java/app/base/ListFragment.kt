/*
 * Hosts a notifications list screen whose views are rebuilt from each state emitted by the view
 * model's navigation flow. On every emission the collector installs the toolbar, list decorations,
 * adapter and refresh listener once, guarded by tags and counts, then sets the visibility of the
 * refresh layout, content, empty view and error view from the load state. The view binding is held
 * only between onCreateView and onDestroyView, and every use goes through a null-safe call, so
 * emissions that arrive without a view change nothing. A second collector passes view model events
 * to an EventCollector.
 */
package app.base


import com.lorvarix.comics.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.animation.DividerDecoration
import app.animation.SpacingItemDecoration2
import app.artist3.createDateFormat
import app.binding.RefreshListBinding5
import app.paging2.withRetryFooter
import app.widget.addDivider
import app.calendar.EventCollector
import app.util7.NotificationViewModel
import app.util7.LoadState2
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ListFragment : InjectableFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; any code running outside that window sees
     * null and skips its view work.
     */
    private var binding: RefreshListBinding5? = null
    /**
     * Each job is cancelled before it is replaced, so at most one load coroutine and one observe
     * coroutine started here run at a time.
     */
    private var refreshJob: Job? = null
    private var observeJob: Job? = null

    val viewModel: NotificationViewModel by viewModels<NotificationViewModel>()

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created. The same listener type is also used as the swipe-refresh
     * listener.
     */
    val launcher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NotificationsListener(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is returned unattached (attachToParent false); the fragment manager adds it to
        // the container.
        val binding = RefreshListBinding5.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        // Ties data binding observers to the view lifecycle, so they stop when the view is
        // destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view lifecycle scope, so collection ends with the view. Every emission
        // reruns the whole block, which is why each setup step below checks whether it has already
        // been done.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collectLatest { uiState ->
                val toolbarBinding = binding?.toolbarBinding
                if (toolbarBinding != null) {
                    val materialToolbar = toolbarBinding.defaultToolbar
                    // The tag marks a toolbar that has already been installed
                    if (materialToolbar.tag == null) {
                        materialToolbar.tag = true
                        setToolbar(materialToolbar)
                        getActionBar()?.setDisplayHomeAsUpEnabled(true)
                    }

                    setTitleOrResource(getString(R.string.notifications), null)
                }

                val recyclerView = binding?.list
                if (recyclerView != null) {
                    // On the first emission the count is 0, so spacing and divider decorations are
                    // added. Later emissions see a count of at least 1 and skip this, so
                    // decorations do not stack up.
                    if (recyclerView.itemDecorationCount < 1) {
                        val resources = resources
                        val spacingDecoration = SpacingItemDecoration2(
                            resources = resources,
                            firstTopSpacingRes = R.dimen.grid_default_outer_padding,
                            leftSpacingRes = R.dimen.grid_default_outer_padding,
                            rightSpacingRes = R.dimen.grid_default_outer_padding,
                            lastBottomSpacingRes = R.dimen.grid_default_outer_padding,
                            topSpacingRes = R.dimen.grid_default_outer_padding,
                            bottomSpacingRes = R.dimen.grid_default_outer_padding
                        )
                        val context = context
                        val dividerDecoration = DividerDecoration(context)
                        recyclerView.addItemDecoration(spacingDecoration)
                        recyclerView.addItemDecoration(dividerDecoration)
                        recyclerView.addDivider(resources, 2131231197, 0)
                    }

                    // The adapter is built only once per RecyclerView. A recreated view has a new
                    // binding and a new list, so it gets a fresh adapter and fresh jobs.
                    if (recyclerView.adapter == null) {
                        val adapter = NotificationsAdapter(
                            viewLifecycleOwner,
                            resources,
                            createDateFormat(context, getString(R.string.settings_push_date_time_pattern)),
                            getString(R.string.today_prefix),
                            getString(R.string.yesterday_prefix),
                            getString(R.string.cover_author),
                            NotificationsObserver(this@ListFragment, 0)
                        )
                        // The footer's retry action calls retry on the inner adapter, not on the
                        // wrapper.
                        val withFooterAdapter = adapter.withRetryFooter(
                            viewLifecycleOwner
                        ) { adapter.retry() }
                        recyclerView.adapter = withFooterAdapter
                        // Cancels any job left from a previous adapter before loading starts for
                        // the new one.
                        refreshJob?.cancel(null)
                        // Loading and observing run in separate coroutines, so one can suspend
                        // indefinitely without blocking the other.
                        refreshJob = viewLifecycleOwner.lifecycleScope.launch {
                            adapter.loadNotifications(this@ListFragment)
                        }
                        observeJob?.cancel(null)
                        observeJob = viewLifecycleOwner.lifecycleScope.launch {
                            adapter.observeNotifications(this@ListFragment)
                        }
                    }
                }

                val swipeRefreshLayout = binding?.refreshLayout
                // The tag marks a refresh layout whose listener is already set
                if (swipeRefreshLayout?.tag != true) {
                    swipeRefreshLayout?.tag = true
                    swipeRefreshLayout?.setOnRefreshListener(NotificationsListener(this@ListFragment))
                }

                val ldsError = binding?.error
                if (ldsError != null) {
                    // No guard here: the click listener is replaced with a new instance on every
                    // emission.
                    ldsError.setOnActionClickListener(NotificationsStateAction(this@ListFragment, 0))
                }

                val state = uiState.state
                // Each branch sets all five properties, so no view keeps the visibility of the
                // previous state. Only Refreshing shows the refresh spinner.
                when (state) {
                    // A null state is handled like Unauthorized, with everything hidden.
                    null -> {
                        binding?.refreshLayout?.visibility = View.INVISIBLE
                        binding?.refreshLayout?.isRefreshing = false
                        binding?.content?.visibility = View.GONE
                        binding?.emptyView?.visibility = View.GONE
                        binding?.error?.visibility = View.GONE
                    }
                    // Refreshing and Initializing both show the refresh layout, and they differ
                    // only in the spinner flag.
                    LoadState2.Refreshing -> {
                        binding?.refreshLayout?.visibility = View.VISIBLE
                        binding?.refreshLayout?.isRefreshing = true
                        binding?.content?.visibility = View.GONE
                        binding?.emptyView?.visibility = View.GONE
                        binding?.error?.visibility = View.GONE
                    }
                    LoadState2.Empty -> {
                        binding?.refreshLayout?.visibility = View.INVISIBLE
                        binding?.refreshLayout?.isRefreshing = false
                        binding?.content?.visibility = View.GONE
                        binding?.emptyView?.visibility = View.VISIBLE
                        binding?.error?.visibility = View.GONE
                    }
                    LoadState2.Initializing -> {
                        binding?.refreshLayout?.visibility = View.VISIBLE
                        binding?.refreshLayout?.isRefreshing = false
                        binding?.content?.visibility = View.GONE
                        binding?.emptyView?.visibility = View.GONE
                        binding?.error?.visibility = View.GONE
                    }
                    LoadState2.Initialized -> {
                        // Initialized is the only state that shows the content view.
                        binding?.refreshLayout?.visibility = View.INVISIBLE
                        binding?.refreshLayout?.isRefreshing = false
                        binding?.content?.visibility = View.VISIBLE
                        binding?.emptyView?.visibility = View.GONE
                        binding?.error?.visibility = View.GONE
                    }
                    // The error view's action listener was set above, so it is in place before the
                    // view becomes visible.
                    LoadState2.Error -> {
                        binding?.refreshLayout?.visibility = View.INVISIBLE
                        binding?.refreshLayout?.isRefreshing = false
                        binding?.content?.visibility = View.GONE
                        binding?.emptyView?.visibility = View.GONE
                        binding?.error?.visibility = View.VISIBLE
                    }
                    LoadState2.Unauthorized -> {
                        binding?.refreshLayout?.visibility = View.INVISIBLE
                        binding?.refreshLayout?.isRefreshing = false
                        binding?.content?.visibility = View.GONE
                        binding?.emptyView?.visibility = View.GONE
                        binding?.error?.visibility = View.GONE
                    }
                }
            }
        }

        // Collected with collect, not collectLatest, so each event is delivered in order and none
        // is dropped when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect(EventCollector(this@ListFragment, 8))
        }

        // Called only after both collectors are launched. Because lifecycleScope dispatches
        // immediately on the main thread, both are already collecting when this runs.
        viewModel.goBack()
    }
}

/*
 * The recents page: a list driven by ComicRecentsViewModel, with a search field, a filter header
 * button, edit, select-all and remove buttons, and error and empty views. Most inputs end in
 * viewModel.searchRecents. refresh() and everything wired to it (preference changes, invalidation,
 * swipe-to-refresh, the parent's refreshSignal, later resumes, view teardown) pass false, while
 * the error and empty actions and IME search pass true. binding is non-null only between
 * onCreateView and onDestroyView, so callbacks reach views through binding?. Screen analytics
 * track the list size, the count and the not-ready state.
 */
package app.fragment3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.binding.ErrorScreenBinding
import app.flow.clicks
import app.tracking.ScreenTracker
import app.lorvarix.common.ServerProvider
import header.buildHeaderText
import app.library.RefreshListener
import app.library.viewmodel.LibraryViewModel
import app.recents.ComicRecentsViewModel
import app.recents.RecentsViewModel2
import app.request.key.SecondaryScreen
import app.ui.dialogs.bindInitializingError
import app.ui.dialogs.bindSignInError
import app.util2.MathUtils
import app.viewmodel4.viewModels
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecentsFragment : HiltBaseFragment(), RefreshListener {
    /**
     * Nulled in onDestroyView; AdapterObserver and the click handlers read it and do nothing once
     * it is null.
     */
    var binding: ErrorScreenBinding? = null

    @Inject
    lateinit var serverProvider: ServerProvider

    /**
     * Set by onPause and cleared by the next onResume, so a reload happens only on resumes that
     * follow a pause.
     */
    private var paused = false
    private val analytics = ScreenTracker(
        SecondaryScreen.RECENTS,
        MathUtils.nameOf(RecentsFragment::class)
    )
    /**
     * Lives in this fragment's own store; a child fragment that asks
     * requireParentFragment().viewModelStore for RecentsViewModel2 gets this same instance.
     */
    val viewModel: ComicRecentsViewModel by viewModels(RecentsViewModel2::class) { viewModelStore }
    /**
     * Scoped to the library's viewModelStore (LibraryFragment, whose pager holds this page), as
     * the other library pages take it: the library posts its refresh signal there.
     */
    private val sharedViewModel by createViewModelLazy(
        LibraryViewModel::class,
        {
            requireParentFragment().viewModelStore
        }
    )

    /**
     * One lazily created instance, so unregisterAdapterDataObserver is given the same object that
     * an adapter would hold.
     */
    val adapterObserverLazy = lazy { AdapterObserver(this) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ErrorScreenBinding.inflate(LayoutInflater.from(context), container, false)
            .apply {
                // Hands the view model and view lifecycle owner to the data-bound layout so its
                // expressions can observe LiveData.
                viewModel = this@RecentsFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }.also {
                binding = it
                setHasOptionsMenu(true)
            }.root
    }

    override fun onDestroyView() {
        // Unregisters before binding is cleared, because the list is reachable only through the
        // binding.
        binding?.listView?.let { recyclerView ->
            recyclerView.adapter?.unregisterAdapterDataObserver(adapterObserverLazy.value)
        }
        binding = null
        refresh()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        analytics.onResume()
        super.onResume()
        // The first resume skips this branch because onViewCreated already issues
        // searchRecents(false). Only later resumes reload.
        if (paused) {
            paused = false
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission resets the tracked item count and sends page impressions; the value is
        // cast to List<*>.
        viewModel.recentsPagedList.observe(viewLifecycleOwner, Observer<Any?> { comics ->
            analytics.setItemCount((comics as List<*>).size)
            analytics.sendPageImpressions(serverProvider)
        })
        viewModel.recentsPagedList.observe(viewLifecycleOwner, Observer<Any?>(RecentsObserver(this, 6)))
        binding?.errorSecondary?.setOnActionClickListener {
            viewModel.searchRecents(true)
        }
        // The header reads the latest count alongside the new preference, and each preference
        // change, such as one applied from the filter sheet, starts a new search.
        viewModel.recentsPreference.observe(viewLifecycleOwner, Observer<Any?> { preference ->
            updateFilterText(viewModel.count().value as Int?, preference as RecentsPreference?)
            refresh()
        })
        viewModel.count().observe(viewLifecycleOwner, Observer<Any?> { count ->
            analytics.recordLastSectionsSent(count as Int? ?: 0)
        })
        binding?.retryButton?.also { button ->
            MathUtils.throttle(button.clicks(), 1000L).onEach(ShowFilterDialogSuspendLambda(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.buttonOne?.also { button ->
            MathUtils.throttle(button.clicks(), 1000L).onEach { viewModel.setEditMode(true) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.notReady().observe(viewLifecycleOwner, Observer<Any?> { notReady ->
            if (notReady == true) {
                analytics.recordUnrecommended()
            }
        })
        binding?.inputLayout?.let { layout ->
            layout.setEndIconOnClickListener {
                layout.editText?.performClick()
            }
        }
        binding?.inputField?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchQueryText.value = binding?.inputField?.text?.toString()
                viewModel.searchRecents(true)
                true
            } else {
                false
            }
        }
        viewModel.searchQueryText.observe(viewLifecycleOwner, Observer<Any?> { keyword ->
            binding?.inputField?.setText(keyword as String?)
        })
        binding?.buttonTwo?.setOnClickListener {
            viewModel.searchRecents(false)
        }
        binding?.buttonFour?.also { button ->
            MathUtils.throttle(button.clicks(), 1000L).onEach { viewModel.toggleSelectAll() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.buttonThree?.also { button ->
            MathUtils.throttle(button.clicks(), 1000L).onEach { viewModel.removeSelectedRecents(RecentsObserver(this, 10)) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.emptyPrimary?.setOnActionClickListener {
            viewModel.searchRecents(true)
        }
        viewModel.invalidated().observe(viewLifecycleOwner, Observer<Any?> { _ ->
            refresh()
        })
        // Every observer above is attached before loadRecents() and the first fetch, so nothing
        // they emit goes unhandled.
        viewModel.loadRecents()
        binding?.errorPrimary?.setOnActionClickListener {
            viewModel.searchRecents(true)
        }
        binding?.errorPrimary?.also { errorView ->
            errorView.bindInitializingError(
                viewLifecycleOwner,
                viewModel.searchState,
                { activity },
                viewModel.searchResultsFlag
            )
        }
        binding?.errorSecondary?.bindSignInError(viewLifecycleOwner, viewModel.searchState)
        // The secondary error view is shown only while the search state is CoroutineState.Error.
        viewModel.searchState.observe(viewLifecycleOwner, Observer<Any?> { state -> binding?.errorSecondary?.visibility = if (state is com.lorvarix.library.core.coroutines.CoroutineState.Error) View.VISIBLE else View.GONE })
        viewModel.searchEmptyState.observe(viewLifecycleOwner, Observer<Any?> { refresh ->
            binding?.refreshLayout?.isRefreshing = refresh == true
        })
        binding?.refreshLayout?.setOnRefreshListener {
            refresh()
        }
        // sharedViewModel comes from the parent fragment's store, so a refresh posted there
        // reaches this page.
        sharedViewModel.refreshSignal.observe(
            viewLifecycleOwner,
            Observer { _ -> refresh() }
        )
        viewModel.listChanged().observe(viewLifecycleOwner, Observer<Any?> { _ ->
            binding?.listView?.layoutManager?.onRestoreInstanceState(null)
        })
        viewModel.count().observe(viewLifecycleOwner, Observer<Any?> { count ->
            updateFilterText(count as Int?, viewModel.recentsPreference.value as RecentsPreference?)
        })
        // Initial search; the first onResume skips its reload because paused starts false.
        viewModel.searchRecents(false)
    }

    override fun refresh() {
        // The single path for non-forced reloads, and the RefreshListener entry point.
        viewModel.searchRecents(false)
    }

    /**
     * A null preference or count passes null to buildHeaderText instead of a label.
     */
    fun updateFilterText(current: Int?, preference: RecentsPreference?) {
        binding?.retryButton?.let { button ->
            button.text = context.buildHeaderText(
                preference?.filter?.let { filter ->
                    getString(
                        when (filter) {
                            RecentsPreference.Filter.All -> R.string.recents_filter_all
                            RecentsPreference.Filter.Free -> R.string.recents_filter_free
                        }
                    )
                },
                preference?.order?.let { order ->
                    getString(
                        when (order) {
                            RecentsPreference.Order.History -> R.string.recents_order_history
                            RecentsPreference.Order.Updates -> R.string.recents_order_updated
                            RecentsPreference.Order.Title -> R.string.recents_order_title
                        }
                    )
                },
                current
            )
        }
    }

    /**
     * Keeps a reference to the fragment and reads its binding on every insert rather than holding
     * the list view.
     */
    class AdapterObserver(private val fragment: RecentsFragment) :
        RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Returns early once the view is destroyed, because binding is then null.
            val layoutManager =
                fragment.binding?.listView?.layoutManager ?: return
            layoutManager.onRestoreInstanceState(null)
        }
    }
}

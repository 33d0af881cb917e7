package app.comic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.tracking.ScreenTracker
import app.binding.FormScreenBinding
import app.collections.ui.RefreshAction
import app.collections.ui.SearchEditorActionListener
import kotlinx.coroutines.flow.debounce
import app.util2.MathUtils
import app.context.AppContext
import app.home.FunctionObserverWrapper
import app.library.RefreshListener
import app.library.viewmodel.LibraryViewModel
import app.library.viewmodel.OrderingViewModel
import app.lifecycle.OwnerLambda
import app.request.key.MiscScreen
import app.lorvarix.common.ServerProvider
import app.subscriptions.ComicSubscriptionsViewModel
import app.subscriptions.SubscriptionsViewModel
import app.time.Clock
import app.ui.dialogs.bindInitializingError
import app.ui.formatFilterText
import app.flow.clicks
import app.viewmodel4.viewModelLazy
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Subscriptions screen. Through RefreshListener, refresh() resets the view model after the screen
 * returns from a pause and when its view is destroyed.
 */
class SubscriptionsFragment : BaseHiltFragment(), RefreshListener {

    val viewModel: ComicSubscriptionsViewModel by viewModelLazy(
        SubscriptionsViewModel::class,
        OwnerLambda(OwnerLambda(this, 11), 12)
    )
    private val orderingViewModel: OrderingViewModel by createViewModelLazy(
        LibraryViewModel::class,
        OwnerLambda(this, 1),
        factoryProducer = null
    )
    /**
     * Screen events are logged under the SUBSCRIPTIONS screen and this class's key. onResume
     * forwards to it before the fragment's own resume work.
     */
    private val eventLogger = ScreenTracker(MiscScreen.SUBSCRIPTIONS, MathUtils.nameOf(SubscriptionsFragment::class))

    lateinit var locale: ServerProvider
    var binding: FormScreenBinding? = null
    val adapter = Clock()
    val adapterObserver = lazy(ActionFunction(this, 3))

    /**
     * Stays false until the first onPause. The first onResume after creation therefore skips
     * refresh(), and only a resume that follows a pause triggers one.
     */
    var paused = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FormScreenBinding.inflate(LayoutInflater.from(context), container, false)
        // Kept in a nullable field so onDestroyView can drop it. The safe calls below then do
        // nothing when no view exists.
        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        eventLogger.onResume()
        super.onResume()
        if (paused) {
            paused = false
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed
        // and a recreated view does not stack duplicates.
        viewModel.subscriptions().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 10), 6))
        binding?.errorViewSecondary?.setOnActionClickListener(ActionFunction(this, 4))
        viewModel.selectedCount().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 3), 6))
        viewModel.progress().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 4), 6))
        // debounce(1000L) drops taps that arrive within one second of each other. The flow is
        // collected in the view's lifecycleScope, so collection stops with the view.
        binding?.retryButton?.clicks()
            ?.debounce(1000L)
            ?.onEach {
                viewModel.retry()
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.loginButton?.clicks()?.debounce(1000L)?.onEach {
            viewModel.login()
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.editing().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 9), 6))
        binding?.inputLayout?.setEndIconOnClickListener(ClickAction(this, 1))
        binding?.inputField?.setOnEditorActionListener(SearchEditorActionListener(this, 3))
        viewModel.events().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 7), 6))
        binding?.signUpButton?.setOnClickListener(ClickAction(this, 0))

        binding?.submitButton?.clicks()
            ?.debounce(1000L)
            ?.onEach { viewModel.submit() }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.skipButton?.clicks()
            ?.debounce(1000L)
            ?.onEach {
                viewModel.skip()
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.emptyView?.setOnActionClickListener(ActionFunction(this, 0))
        viewModel.failure().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 2), 6))
        viewModel.prepare()
        binding?.errorView?.setOnActionClickListener(ActionFunction(this, 1))
        binding?.let {
            it.errorView.bindInitializingError(
                viewLifecycleOwner,
                viewModel.errorState(),
                ActionFunction(this, 2),
                viewModel.errorVisible()
            )
        }
        viewModel.navigation().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 11), 6))
        viewModel.editInput().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 1), 6))
        val onRefreshListener = RefreshAction(this, 12)
        binding?.refreshLayout?.setOnRefreshListener(onRefreshListener)
        orderingViewModel.count().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 5), 6))
        viewModel.filters().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 6), 6))
        viewModel.progress().observe(viewLifecycleOwner, FunctionObserverWrapper(ObserverAction(this, 0), 6))
        // Loading starts last, after every observer and listener is attached.
        viewModel.fetch(false)
        viewModel.fetchPreference()
    }

    override fun onDestroyView() {
        // The adapter observer is unregistered before binding is cleared, because the recycler
        // view cannot be reached once binding is null.
        binding?.recyclerView?.adapter?.unregisterAdapterDataObserver(
            adapterObserver.value as RecyclerView.AdapterDataObserver
        )
        binding = null
        // Resets the view model on teardown, the same way a resume after a pause does.
        refresh()
        super.onDestroyView()
    }

    override fun refresh() {
        viewModel.reset(false)
    }

    /**
     * Sets the retry button label from the filter, the order and the count. A null preference or a
     * null field passes null for that part, and a missing binding leaves the label unchanged.
     */
    fun updateFilterText(
        integer: Int?,
        preference: SubscriptionsPreference?
    ) {
        binding?.retryButton?.let { button ->
            button.text = formatFilterText(
                context as AppContext?,
                preference?.filter?.let {
                    // These are string resource ids for getString. Both when expressions cover
                    // every enum value, so a new Filter or Order value will not compile until it
                    // gets an id here.
                    when (it) {
                        SubscriptionsPreference.Filter.All -> 2132017606
                        SubscriptionsPreference.Filter.Free -> 2132018045
                    }
                }?.let { getString(it) },
                preference?.order?.let {
                    when (it) {
                        SubscriptionsPreference.Order.Subscribed -> 2132019088
                        SubscriptionsPreference.Order.Updates -> 2132018057
                        SubscriptionsPreference.Order.Title -> 2132018056
                    }
                }?.let { getString(it) },
                integer
            )
        }
    }
}

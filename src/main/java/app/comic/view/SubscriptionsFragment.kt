package app.comic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.flow.clicks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.recyclerview.widget.RecyclerView
import app.tracking.ScreenTracker
import androidx.databinding.DataBindingUtil
import app.binding.FormScreenBinding2
import app.collections.ui.SearchEditorActionListener
import com.lorvarix.comics.R
import app.util2.MathUtils
import header.buildHeaderText
import app.home.FunctionObserverWrapper
import app.library.RefreshListener
import app.library.viewmodel.LibraryViewModel
import app.viewmodel.ViewModelProducer
import app.request.key.MiscScreen
import app.lorvarix.common.ServerProvider
import app.subscriptions.ComicSubscriptionsViewModel
import app.subscriptions.SubscriptionsViewModel2
import app.analytics2.AnalyticsTracker
import app.viewmodel4.viewModels
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference

/**
 * Subscriptions screen. Through RefreshListener, refresh() resets the view model after the screen
 * returns from a pause and when its view is destroyed.
 */
class SubscriptionsFragment : BaseHiltFragment(), RefreshListener {

    val viewModel: ComicSubscriptionsViewModel by viewModels(SubscriptionsViewModel2::class) { viewModelStore }
    private val orderingViewModel: LibraryViewModel by createViewModelLazy(
        LibraryViewModel::class,
        ViewModelProducer(this, 1),
        factoryProducer = null
    )
    /**
     * Screen events are logged under the SUBSCRIPTIONS screen and this class's key. onResume
     * forwards to it before the fragment's own resume work.
     */
    private val eventLogger = ScreenTracker(MiscScreen.SUBSCRIPTIONS, MathUtils.nameOf(SubscriptionsFragment::class))

    lateinit var locale: ServerProvider
    var binding: FormScreenBinding2? = null
    val adapter = AnalyticsTracker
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
        val binding = DataBindingUtil.inflate<FormScreenBinding2>(LayoutInflater.from(context), R.layout.subscriptions_fragment, container, false)
        // Kept in a nullable field so onDestroyView can drop it. The safe calls below then do
        // nothing when no view exists.
        this.binding = binding
        binding.setViewModel(viewModel)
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
        // The stored preference is loaded first (setEditMode posts it); SubscriptionEventHandler kind 0 then
        // selects this screen's search tab, kind 9 puts its query into the input and loads the list, and
        // kind 6 builds the adapter for each paged list. reload() rebuilds the list when subscriptions change.
        viewModel.checked.observe(viewLifecycleOwner, FunctionObserverWrapper(SubscriptionEventHandler(this, 6), 8))
        viewModel.events.observe(viewLifecycleOwner, FunctionObserverWrapper(SubscriptionEventHandler(this, 0), 8))
        viewModel.events.observe(viewLifecycleOwner, FunctionObserverWrapper(SubscriptionEventHandler(this, 4), 8))
        viewModel.preferenceLiveData.observe(viewLifecycleOwner, FunctionObserverWrapper(SubscriptionEventHandler(this, 9), 8))
        // Kind 11 takes the (comic id, subscribing, applied) result that updateField posts.
        viewModel.title.observe(viewLifecycleOwner, FunctionObserverWrapper(SubscriptionEventHandler(this, 11), 8))
        // Kind 3 takes the item count that the first page posts (orderLiveData).
        viewModel.orderLiveData.observe(viewLifecycleOwner, FunctionObserverWrapper(SubscriptionEventHandler(this, 3), 8))
        // The listeners the other version set with these same kinds: the empty view opens the ranking, the second
        // error view sign-in, the end icon clears the search query, the search key stores it and the sign-up slot toggles select-all.
        binding?.emptyView?.setOnActionClickListener(ActionFunction(this, 0) as () -> Unit)
        binding?.errorViewSecondary?.setOnActionClickListener(ActionFunction(this, 4) as () -> Unit)
        binding?.inputLayout?.setEndIconOnClickListener(ClickListener(this, 1))
        binding?.inputField?.setOnEditorActionListener(SearchEditorActionListener(this, 3))
        binding?.signUpButton?.setOnClickListener(ClickListener(this, 0))
        // The header's filter label opens the filter and order sheet (LanguageFragment), as on the recents tab.
        binding?.retryButton?.also { button ->
            MathUtils.throttle(button.clicks(), 1000L).onEach(ShowDialogCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.setEditMode(false)
        viewModel.reload()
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
        viewModel.setEditMode(false)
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
            button.text = context.buildHeaderText(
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

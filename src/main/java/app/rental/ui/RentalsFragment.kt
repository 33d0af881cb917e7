/*
 * Shows the rentals screen: it inflates a loading-page binding, wires its buttons, search field,
 * overlay and swipe gesture to coroutine actions and handlers, and subscribes RentalObserver
 * instances to the view model's LiveData. The binding exists only between onCreateView and
 * onDestroyView, so each view access re-reads it and skips the work when it or the view is null.
 * applyPreference turns a RentalsPreference into header text and switches which of two filter
 * buttons is shown. A pause marks a refresh as pending, and the next resume runs it; a refresh
 * only turns editing off on the view model.
 */
package app.rental.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import app.binding.BaseLoadingPageBinding
import app.collections.ui.SearchEditorActionListener
import app.collections.ui.ViewEventDispatcher
import app.tracking.ScreenTracker
import app.feed.ComicRentalViewModel
import app.feed.RentalsViewModel
import app.library.RefreshListener
import app.library.viewmodel.LibraryViewModel
import app.home5.ObserverAdapter
import app.request.key.SecondaryScreen
import app.lorvarix.common.ServerProvider
import app.shared.SharedUtils
import io.reactivex.disposables.CompositeDisposable
import app.ui.dialogs.bindInitializingError
import app.ui.dialogs.bindSignInError
import app.util2.MathUtils
import app.flow.throttleFirst
import app.viewmodel.ViewModelProducer
import app.viewmodel4.viewModels
import header.buildHeaderText
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.flow.clicks
import com.lorvarix.library.data.core.comic.rental.RentalsPreference

/**
 * As a RefreshListener, a refresh request from outside ends editing mode on the presenter, the
 * same as the resume and destroy-view paths here.
 */
class RentalsFragment : BaseHiltFragment(), RefreshListener {
    /**
     * Reports the RENTAL screen; onResume calls trackScreen before super.onResume, so each return
     * to the screen is reported again.
     */
    val logger = ScreenTracker(SecondaryScreen.RENTAL, MathUtils.nameOf(RentalsFragment::class))
    /**
     * Set on every pause and cleared when onResume consumes it, so a refresh runs at most once per
     * pause and never on the first resume.
     */
    var pendingRefresh = false
    lateinit var rentalsServer: ServerProvider
    val disposables = CompositeDisposable()
    /**
     * Nullable because views exist only between onCreateView and onDestroyView; every method that
     * touches views checks it first.
     */
    var binding: BaseLoadingPageBinding? = null
    /**
     * Built from RentalsViewModel against this fragment's own viewModelStore; presenter below
     * delegates to it and is typed as ComicRentalViewModel.
     */
    internal val presenterLazy = viewModels(RentalsViewModel::class, { viewModelStore })
    /**
     * Created lazily; onViewCreated reads only its refresh signal, which feeds
     * RentalObserver(this, 0).
     */
    val preferenceViewModel = createViewModelLazy(LibraryViewModel::class, ViewModelProducer(this, 28))
    val presenter: ComicRentalViewModel by presenterLazy
    val headerAdapter = SharedUtils.newSynchronizedLazy(MenuActionHandler(this, 0))

    /**
     * onDestroyView reads this lazy's value and casts it to RecyclerView.AdapterDataObserver to
     * unregister it from the list adapter.
     */
    val adapterDataObserver = SharedUtils.newSynchronizedLazy(MenuActionHandler(this, 5))



    /**
     * Example: a filter with ordinal 1 gives filterCase 2 and picks the first string id; any other
     * filter, or none (-1), picks the second. Order ordinal 0 gives orderCase 1 and keeps the
     * default id, ordinal 1 gives case 2, ordinal 2 gives case 3, and a null order stays on the
     * default. Both strings and integer go to buildHeaderText for the preference button.
     */
    fun applyPreference(preference: RentalsPreference?, integer: Int?) {
        val textBinding = this.binding
        val noFilter = -1
        var filter: RentalsPreference.Filter? = null
        if (textBinding != null) {
            val preferenceButton = textBinding.preferenceButton
            if (preferenceButton != null) {
                val context = this.getContext()
                val resources = this.getResources()
                val currentFilter = preference?.filter
                // 1-based position of the constant, -1 when unset
                val filterCase = currentFilter?.let { it.ordinal + 1 } ?: -1
                // Only filterCase 2 can satisfy this condition, so the first id is chosen exactly
                // when filterCase is 2.
                val filterText = resources.getString(if (filterCase != 1 && filterCase == 2) 2132018046 else 2132017606)
                val resourcesForOrder = this.getResources()
                val order = preference?.order
                val orderCase = order?.let { it.ordinal + 1 } ?: -1
                var orderTextId = 2132018787
                if (orderCase != 1) {
                    if (orderCase != 2) {
                        if (orderCase == 3) {
                            orderTextId = 2132018056
                        }
                    } else {
                        orderTextId = 2132018786
                    }
                }
                val orderText = resourcesForOrder.getString(orderTextId)
                preferenceButton.text = context.buildHeaderText(filterText, orderText, integer)
            }
        }
        val firstToggleBinding = this.binding
        val visible = 0
        if (firstToggleBinding != null) {
            val filterButton = firstToggleBinding.filterButton
            if (filterButton != null) {
                val currentFilter = preference?.filter
                // Visibility 8 is View.GONE and 0 is View.VISIBLE: this button hides exactly when
                // filterCase is 2.
                filterButton.visibility = if ((currentFilter?.let { it.ordinal + 1 } ?: -1) == 2) 8 else 0
            }
        }
        val secondToggleBinding = this.binding
        if (secondToggleBinding != null) {
            val alternateFilterButton = secondToggleBinding.alternateFilterButton
            if (alternateFilterButton != null) {
                filter = preference?.filter
                // The inverse of filterButton's rule, so when both buttons exist exactly one of
                // them is visible for any preference, null included.
                alternateFilterButton.visibility = if ((filter?.let { it.ordinal + 1 } ?: noFilter) != 2) 8 else visible
            }
        }
    }

    /**
     * Binds the presenter as the layout's view model and uses the view lifecycle owner, so
     * data-binding updates stop when the view is destroyed, not when the fragment is.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BaseLoadingPageBinding.inflate(LayoutInflater.from(this.getContext()), container, false)
        this.binding = binding
        binding.setViewModel(this.presenter)
        binding.lifecycleOwner = this.getViewLifecycleOwner()
        this.setHasOptionsMenu(true)
        val root = binding.root
        return root
    }

    /**
     * The observer is unregistered while the list and its adapter are still reachable; after
     * binding is cleared there is no path to them.
     */
    override fun onDestroyView() {
        val binding = this.binding
        if (binding != null) {
            val recyclerView = binding.list
            if (recyclerView != null) {
                val adapter = recyclerView.adapter
                if (null != adapter) {
                    // Reading value creates the observer if it was never made, so the cast depends
                    // on MenuActionHandler(this, 5) producing an AdapterDataObserver.
                    adapter.unregisterAdapterDataObserver(this.adapterDataObserver.value as RecyclerView.AdapterDataObserver)
                }
            }
        }
        this.binding = null
        // Editing mode is turned off whenever the view goes away, so a rebuilt view starts outside
        // editing.
        this.refresh()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        this.pendingRefresh = true
    }

    override fun onResume() {
        this.logger.trackScreen()
        super.onResume()

        // The flag is cleared before refresh runs, so a refresh that triggers another resume
        // cannot loop.
        if (this.pendingRefresh) {
            this.pendingRefresh = false
            this.refresh()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner and every click flow is launched in the view's
     * lifecycleScope, so all of them end with the view and are set up again on the next
     * onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.presenter.getOrderLiveData().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 2), 1))
        var binding = this.binding
        if (binding != null) {
            val headerError = binding.headerError
            if (headerError != null) {
                headerError.setOnActionClickListener(MenuActionHandler(this, 2)::invoke)
            }
        }
        binding = this.binding
        if (binding != null) {
            val preferenceButton = binding.preferenceButton
            if (preferenceButton != null) {
                // Clicks pass through throttleFirst(1000L) before TransformFlow runs the action
                // for each; the same pattern with the same window repeats for each action button
                // below.
                val clicks = preferenceButton.clicks().throttleFirst(1000L)
                val action = ShowLoadingCoroutine(this, null)
                val transformed = TransformFlow(clicks,action,5)
                val owner1 = this.getViewLifecycleOwner()
                // launchIn starts collection in the view lifecycle scope, which cancels it when
                // the view is destroyed.
                transformed.launchIn(owner1.lifecycleScope)
            }
        }


        binding = this.binding
        if (binding != null) {
            val firstActionButton = binding.firstActionButton
            if (firstActionButton != null) {
                val clicks = firstActionButton.clicks().throttleFirst(1000L)
                val action = HideLoadingPostCoroutine(this, null)
                val transformed = TransformFlow(clicks, action, 5)
                val owner1 = this.getViewLifecycleOwner()
                transformed.launchIn(owner1.lifecycleScope)

            }
        }

        // Error state is observed before the error views are bound further down.
        this.presenter.getErrorLiveData().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 11), 1))
        binding = this.binding
        if (binding != null) {
            val searchLayout = binding.searchLayout
            if (searchLayout != null) {
                // ClickHandler instances are told apart by their second argument: 1 here for the
                // end icon, 0 for the overlay.
                searchLayout.setEndIconOnClickListener(ClickHandler(this, 1))
            }
        }
        binding = this.binding
        if (binding != null) {
            val searchInput = binding.searchInput
            if (searchInput != null) {
                searchInput.setOnEditorActionListener(SearchEditorActionListener(this, 2))
            }
        }
        binding = this.binding
        if (binding != null) {
            val searchOverlay = binding.searchOverlay
            if (searchOverlay != null) {
                searchOverlay.setOnClickListener(ClickHandler(this, 0))
            }
        }
        binding = this.binding
        if (binding != null) {
            val filterButton = binding.filterButton
            if (filterButton != null) {
                val clicks = filterButton.clicks().throttleFirst(1000L)
                val action = HideLoadingRunCoroutine(this, null)
                val transformed = TransformFlow(clicks, action, 5)
                val owner2 = this.getViewLifecycleOwner()
                transformed.launchIn(owner2.lifecycleScope)
            }
        }
        binding = this.binding
        if (binding != null) {
            val alternateFilterButton = binding.alternateFilterButton
            if (alternateFilterButton != null) {
                val clicks = alternateFilterButton.clicks().throttleFirst(1000L)
                val action = ShowErrorDialogCoroutine(this, null)
                val transformed = TransformFlow(clicks, action, 5)
                val owner2 = this.getViewLifecycleOwner()
                transformed.launchIn(owner2.lifecycleScope)
            }
        }
        binding = this.binding
        if (binding != null) {
            val thirdActionButton = binding.thirdActionButton
            if (thirdActionButton != null) {
                val clicks = thirdActionButton.clicks().throttleFirst(1000L)
                val action = HideLoadingOnlyCoroutine(this, null)
                val transformed = TransformFlow(clicks, action, 5)
                val owner2 = this.getViewLifecycleOwner()
                transformed.launchIn(owner2.lifecycleScope)
            }
        }

        binding = this.binding
        if (binding != null) {
            val secondActionButton = binding.secondActionButton
            if (secondActionButton != null) {
                val clicks = secondActionButton.clicks().throttleFirst(1000L)
                val action = ShowRentalsDialogAction(this, null)
                val transformed = TransformFlow(clicks, action, 5)
                val owner2 = this.getViewLifecycleOwner()
                transformed.launchIn(owner2.lifecycleScope)
            }
        }
        binding = this.binding
        if (binding != null) {
            val empty = binding.empty
            if (empty != null) {
                empty.setOnActionClickListener(MenuActionHandler(this, 1)::invoke)
            }
        }
        this.presenter.getPreferenceState().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 10), 1))
        // Called after the preference observer is attached and before the error and list
        // observers, so later observers see a state with no selection.
        this.presenter.clearSelection()
        binding = this.binding
        if (binding != null) {
            val error = binding.error
            if (error != null) {
                error.setOnActionClickListener(MenuActionHandler(this, 3)::invoke)
                // Both error bindings on this view read the same empty and refresh-state LiveData,
                // so they switch on the same signals.
                error.bindSignInError(viewLifecycleOwner, presenter.getEmptyLiveData(), presenter.getRefreshStateLiveData())
            }
        }
        binding = this.binding
        if (binding != null) {
            val error = binding.error
            if (error != null) {
                // The lambda resolves the Activity on demand through MenuActionHandler(this, 4)
                // instead of keeping a reference to it.
                error.bindInitializingError(this.viewLifecycleOwner, this.presenter.getRefreshStateLiveData(), { MenuActionHandler(this, 4)() as Activity? }, this.presenter.getEmptyLiveData())
            }
        }
        this.presenter.getCompleteLiveData().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 3), 1))
        binding = this.binding
        if (binding != null) {
            val swipeRefresh = binding.swipeRefresh
            if (swipeRefresh != null) {
                // A swipe-to-refresh gesture is routed through ViewEventDispatcher with case 8.
                swipeRefresh.setOnRefreshListener(ViewEventDispatcher(this, 8))
            }
        }
        // Refresh requests from the shared LibraryViewModel reach this screen through
        // RentalObserver(this, 0).
        this.preferenceViewModel.value.getRefreshSignal().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 0), 1))
        this.presenter.getConfigLiveData().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 1), 1))
        this.presenter.getCombinedState().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 5), 1))
        this.presenter.getEnabledState().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 6), 1))
        this.presenter.getComicLiveData().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 7), 1))
        this.presenter.getLoadingLiveData().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 8), 1))
        this.presenter.getSelectedComic().observe(this.viewLifecycleOwner, ObserverAdapter(RentalObserver(this, 9), 1))
        // Loading is cleared only after every observer is attached, so the observers receive this
        // value too.
        this.presenter.setLoading(false)
    }

    /**
     * Refreshing here ends editing and nothing else; the data itself reloads through the view
     * model's own LiveData.
     */
    override fun refresh() {
        this.presenter.setEditing(false)
    }
}

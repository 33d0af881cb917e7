/*
 * Runs an artist list screen: it inflates a layout with a list, an empty view and an error view,
 * and switches between them as the load state changes. onViewCreated starts two coroutines in the
 * view lifecycle scope. One sends each UI state from the view model through ViewModelStateTracker
 * to BindStateCoroutine, which sets up the list once and then calls showState. The other collects
 * view model events. The binding field is shared with those helper classes and is non-null only
 * between onCreateView and onDestroyView. loadJob and refreshJob are kept here so that
 * BindStateCoroutine can cancel older collectors before it starts new ones.
 */
package app.artist.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.artist.ui.ArtistViewModel
import app.artist.ui.DefaultArtistViewModel
import app.artist.ui.LoadState2
import app.binding.EmptyErrorListBinding
import app.tracking.ScreenTracker
import app.genre.detail.ViewModelStoreLambda
import app.request.key.PrimaryScreen
import app.settings3.OwnerProvider
import app.shared.SharedUtils
import app.util2.MathUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class ArtistFragment : InjectableFragment() {
    /**
     * Job that feeds paging data into the adapter through StateCollector; BindStateCoroutine
     * starts it and cancels it.
     */
    var loadJob: Job? = null
    /**
     * Job that forwards the adapter's load states through ArtistPagingCollector;
     * BindStateCoroutine replaces it in the same way as loadJob.
     */
    var refreshJob: Job? = null
    /**
     * Built in init; the view model is created on the first read of viewModel, using the store,
     * extras and factory lambdas given there.
     */
    private val viewModelDelegate: Lazy<DefaultArtistViewModel>
    /**
     * Null outside the view's lifetime, so every reader checks it before touching views.
     */
    var binding: EmptyErrorListBinding? = null
    /**
     * Reports the screen on each onResume.
     */
    private val tracker: ScreenTracker = ScreenTracker(PrimaryScreen.LABELS, MathUtils.fromClass(
        ArtistFragment::class))

    init {
        // Owner resolved lazily and shared by the three lambdas below; NONE mode adds no locking,
        // so it must first be read from a single thread.
        val lazy = SharedUtils.createLazy(LazyThreadSafetyMode.NONE,
            OwnerProvider(OwnerProvider(this, 20), 21))
        val viewModelLazy = createViewModelLazy(
            DefaultArtistViewModel::class,
            ViewModelStoreLambda(lazy, 16),
            {
                // Takes the owner's default creation extras when it provides a default factory,
                // otherwise CreationExtras.Empty.
                val owner = lazy.value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            },
            {
                val owner = lazy.value
                // Uses the owner's default factory when it has one, otherwise this fragment's own
                // default factory.
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
                    ?: defaultViewModelProviderFactory
            }
        )
        this.viewModelDelegate = viewModelLazy
    }

    /**
     * The first read creates the view model through the delegate; the cast relies on
     * DefaultArtistViewModel being an ArtistViewModel.
     */
    val viewModel: ArtistViewModel
        get() = this.viewModelDelegate.value as ArtistViewModel

    /**
     * Maps each load state to one set of visibilities and one spinner flag, for example Error
     * gives an invisible refresh layout, no spinner, and only the error view shown.
     */
    public fun showState(state0: LoadState2?) {
        when (state0) {
            LoadState2.Initializing -> {
                applyState(
                    refreshVisibility = View.VISIBLE, refreshing = false, emptyVisibility = View.GONE,
                    containerVisibility = View.GONE, errorVisibility = View.GONE
                )
            }

            // Same as Initializing except that the spinner is switched on.
            LoadState2.Refreshing -> {
                applyState(
                    refreshVisibility = View.VISIBLE, refreshing = true, emptyVisibility = View.GONE,
                    containerVisibility = View.GONE, errorVisibility = View.GONE
                )
            }

            // INVISIBLE, unlike GONE, keeps the refresh layout's space in the layout while the
            // list is shown.
            LoadState2.Initialized -> {
                applyState(
                    refreshVisibility = View.INVISIBLE, refreshing = false, emptyVisibility = View.GONE,
                    containerVisibility = View.VISIBLE, errorVisibility = View.GONE
                )
            }

            LoadState2.Empty -> {
                applyState(
                    refreshVisibility = View.INVISIBLE, refreshing = false, emptyVisibility = View.VISIBLE,
                    containerVisibility = View.GONE, errorVisibility = View.GONE
                )
            }

            LoadState2.Error -> {
                applyState(
                    refreshVisibility = View.INVISIBLE, refreshing = false, emptyVisibility = View.GONE,
                    containerVisibility = View.GONE, errorVisibility = View.VISIBLE
                )
            }

            // With no state, every panel is hidden and the spinner is off.
            null -> {
                applyState(
                    refreshVisibility = View.INVISIBLE, refreshing = false, emptyVisibility = View.GONE,
                    containerVisibility = View.GONE, errorVisibility = View.GONE
                )
            }
        }
    }

    /**
     * Reads binding again before each write, so any write is skipped once the view has been
     * destroyed.
     */
    private fun applyState(
        refreshVisibility: Int,
        refreshing: Boolean,
        emptyVisibility: Int,
        containerVisibility: Int,
        errorVisibility: Int
    ) {
        val binding = this.binding
        if (binding != null) binding.refreshLayout.setVisibility(refreshVisibility)
        val binding2 = this.binding
        if (binding2 != null) binding2.refreshLayout.isRefreshing = refreshing
        val binding3 = this.binding
        if (binding3 != null) binding3.emptyView.setVisibility(emptyVisibility)
        val binding4 = this.binding
        if (binding4 != null) binding4.container.setVisibility(containerVisibility)
        val binding5 = this.binding
        if (binding5 != null) binding5.errorView.setVisibility(errorVisibility)
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the fragment's context rather than the supplied inflater; attach is false
        // because the fragment system adds the returned root itself.
        val layoutInflater = LayoutInflater.from(getContext())
        val dataBindingComponent = DataBindingUtil.getDefaultComponent()
        val inflate = EmptyErrorListBinding.inflate(
            layoutInflater,
            container,
            false,
            dataBindingComponent
        )
        this.binding = inflate
        // Ties data binding observers to the view's lifecycle, so they stop when the view is
        // destroyed, not when the fragment is.
        inflate.setLifecycleOwner(getViewLifecycleOwner())
        val root = inflate.getRoot()
        return root
    }

    public override fun onDestroyView() {
        // Cleared before super so that helper classes see null and stop touching the old views.
        this.binding = null
        super.onDestroyView()
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reports it again.
        this.tracker.trackScreen()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleScope = getViewLifecycleOwner().lifecycleScope
        val viewStateTracker = ViewModelStateTracker(this)
        // The view lifecycle scope cancels this collection when the view is destroyed.
        lifecycleScope.launch { viewStateTracker.track() }
        val lifecycleScope2 = getViewLifecycleOwner().lifecycleScope
        val eventCollector = EventCollector(this)
        lifecycleScope2.launch { eventCollector.collect() }
        // Runs after both collectors have been launched.
        viewModel.clearArtist()
    }
}

/*
 * Shows a paged list of free products filtered by a (genre, order) preference. The preference
 * comes from the parent screen's MainViewModel and is saved into a GenreFreeViewModel shared under
 * the same parent. bindProductList sets up the list view and restarts collection of that view
 * model's paging data. Retry, swipe-to-refresh, configuration changes and reload requests from the
 * parent all rebind the same way. The binding exists only between onCreateView and onDestroyView,
 * so every use of it tolerates null.
 */
package app.free

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.binding.ProductListBinding
import app.browse.viewmodel.FreeViewModel
import app.browse.viewmodel.GenreFreeViewModel
import app.browse.viewmodel.BaseMainViewModel
import app.browse.viewmodel.MainViewModel
import app.lorvarix.common.ServerProvider
import app.home.list.ThumbnailType
import app.tracking.ScreenTracker
import app.ui.dialogs.bindDownloadContent
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.data.core.free.FreePreference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FreeGenresFragment : InjectableSettingsFragment() {

    @Inject
    lateinit var server: ServerProvider

    /**
     * Non-null only while the view exists; callbacks that fire after onDestroyView see null and do
     * nothing.
     */
    var binding: ProductListBinding? = null

    /**
     * Holds the single active paging collector, so repeated binds never leave two collectors
     * submitting into one list.
     */
    private var pagingJob: Job? = null

    val screenTracker = ScreenTracker()

    /**
     * Falls back to this fragment only when there is no parent; otherwise sibling fragments under
     * the same parent get the same instance.
     */
    private val genreFreeViewModel by viewModels<GenreFreeViewModel>(ownerProducer = { parentFragment ?: this })

    // Shared with the parent screen; the factory is left to the fragment's default.
    val genreViewModel: BaseMainViewModel by createViewModelLazy(
        MainViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = null
    )

    fun bindProductList() {
        binding?.also { binding ->
            binding.productView.setUpPaging(server.baseUrl(), ThumbnailType.ALL_PRODUCT, ComicsFragmentCallback(this, 0))

            // A failed refresh shows the error view, while any load-state change ends the swipe
            // spinner.
            binding.productView.setPagingLoadStateListener { loadStates ->
                binding.errorView.setVisibility(if (loadStates.refresh is LoadState.Error) View.VISIBLE else View.GONE)
                binding.refreshLayout.isRefreshing = false
            }
        }

        // Cancelling first keeps an older collection from submitting stale pages after the new one
        // starts.
        pagingJob?.cancel()
        // Scoped to the view lifecycle, so collection stops when the view is destroyed even
        // without a cancel.
        pagingJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an earlier PagingData as soon as a newer one arrives.
            genreFreeViewModel.pagingData.collectLatest {
                binding?.productView?.submitPagingData(it)
            }
        }
    }

    /**
     * Does nothing unless the parent is a HomeFragment with a live binding.
     */
    fun setProgressVisible(visible: Boolean) {
        ((parentFragment as? HomeFragment)?.binding?.progress)?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun requestProducts(genre: String?, order: String?, useScreenCache: Boolean) {
        // A half-known preference is ignored rather than saved with a default.
        if (genre == null || order == null) return

        genreFreeViewModel.savePreference(FreePreference(genre, FreePreference.Order.find(order)), useScreenCache)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinding after the invalidate restarts paging for the new configuration.
        binding?.productView?.invalidate()
        bindProductList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductListBinding.inflate(LayoutInflater.from(context), container, false)
        // Requires the shared view model to also be a FreeViewModel, or this cast throws.
        binding?.viewModel = genreFreeViewModel as FreeViewModel
        binding?.lifecycleOwner = this.viewLifecycleOwner
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding?.getRoot()!!
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the destroyed view hierarchy reachable.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.errorView?.setOnActionClickListener { bindProductList() }
        binding?.errorView?.let {
            it.bindDownloadContent { activity }
        }
        binding?.refreshLayout?.setOnRefreshListener { bindProductList() }

        bindProductList()

        // Each new preference is saved without the screen cache.
        genreViewModel.getFreePreferenceState().observe(viewLifecycleOwner, Observer { (genre, order) ->
            requestProducts(genre, order, false)
        })

        genreViewModel.getReloadRequest().observe(viewLifecycleOwner, Observer {
            bindProductList()
        })
    }
}

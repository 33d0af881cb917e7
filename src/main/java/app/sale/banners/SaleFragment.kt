/*
 * Shows the sale banners from SaleBannersViewModel. onViewCreated collects uiState with
 * collectLatest, and each state sets up the toolbar once, configures the RecyclerView on first
 * use, submits the banners, wires the error view and calls showState. A second coroutine passes
 * viewModel events to SaleEventCollector, and then onBannerDismissed is called once. binding
 * exists only between onCreateView and onDestroyView, so every use goes through binding?.
 */
package app.sale.banners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.GridSpacingDecoration2
import app.banner4.LoadState2
import app.banner4.SaleBannersViewModel
import app.binding.AppBarListBinding
import app.deeplink.DeeplinkIntents
import app.lorvarix.common.ServerProvider
import app.ui.dialogs.bindDownloadContent
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import com.lorvarix.library.data.core.banner.Banner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.lorvarix.comics.R

class SaleFragment : HiltFragmentBase() {
    /**
     * Non-null only while the view exists. Collectors that run after the view is gone find null
     * and skip their work.
     */
    private var binding: AppBarListBinding? = null

    @Inject
    lateinit var server: ServerProvider

    val viewModel: SaleBannersViewModel by viewModels<SaleBannersViewModel>()

    val eventTracker = DeeplinkIntents()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AppBarListBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).also { binding ->
            this.binding = binding
            // Ties data-binding observers to the view's lifecycle rather than the fragment's.
            binding.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so that no reference to the destroyed view remains.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both coroutines run in the view lifecycle scope. They are cancelled with the view and
        // started again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the work for an older state when a newer one arrives.
            viewModel.uiState.collectLatest { bannerState ->

                binding?.toolbarBinding?.defaultToolbar?.let { toolbar ->
                    // The tag marks a toolbar that has already been set up
                    if (toolbar.tag == null) {
                        toolbar.tag = true
                        setToolbar(toolbar)
                        getActionBar()?.setDisplayHomeAsUpEnabled(true)
                    }
                    // Runs on every state, not only on the first setup.
                    setTitleOrResource(
                        getString(R.string.banner_promotion),
                        null
                    )
                }

                // A null banners object leaves the current list as it is. It is not cleared.
                val banners: List<Banner>? = bannerState.banners?.banners
                // Any exception thrown while setting up the list is swallowed, so showState below
                // still runs.
                runCatching {
                    binding?.recyclerView?.also { recyclerView ->

                        val spanCount = 1.run {
                            // Receiver 1 gives one column on phones. Tablets get two, e.g.
                            // isTablet true means spanCount 2.
                            val isTablet = resources.getBoolean(R.bool.isTablet)
                            when (isTablet) {
                                true -> 2
                                false -> this
                            }
                        }

                        // Only the first pass installs the grid. Later states keep the existing
                        // manager, so spanCount is not applied to it again.
                        if (recyclerView.layoutManager !is GridLayoutManager) {
                            recyclerView.layoutManager = GridLayoutManager(
                                context,
                                spanCount,
                                RecyclerView.VERTICAL,
                                false
                            )
                        }

                        // The decoration is added only once, since adding it again would stack the
                        // spacing. Removing the item animator turns off change animations.
                        if (recyclerView.itemDecorationCount < 1) {
                            recyclerView.itemAnimator = null
                            recyclerView.addItemDecoration(
                                GridSpacingDecoration2(
                                    spanCount,
                                    resources,
                                    R.dimen.sidebar_start2,
                                    R.dimen.sidebar_end2,
                                    R.dimen.sidebar_top2,
                                    R.dimen.sidebar_top2,
                                    R.dimen.sidebar_top2,
                                    R.dimen.sidebar_top2
                                )
                            )
                        }

                        // Tracks the adapter that was just created. A fresh one is built only when
                        // the RecyclerView has none.
                        var adapter: BannerAdapter? = null
                        if (recyclerView.adapter == null) {
                            recyclerView.adapter =
                                BannerAdapter(
                                    viewLifecycleOwner,
                                    server,
                                    resources.getDimensionPixelSize(R.dimen.genre_card_width),
                                    { banner, position ->
                                        viewModel.onBannerClicked(position as Int, banner as Banner)
                                    }
                                ).also {
                                    adapter = it
                                }
                        }
                        // If the adapter already existed, it is taken back from the RecyclerView.
                        // An adapter of another type gives null, so no list is submitted.
                        adapter = (adapter ?: recyclerView.adapter as? BannerAdapter)
                        if (banners != null) {
                            adapter?.submitList(banners)
                        }
                    }
                }
                // Runs on every state emission, so these handlers are set again each time.
                binding?.errorView?.let { errorViewBinding ->
                    errorViewBinding.setOnActionClickListener {
                        // The same call that onViewCreated makes at its end.
                        viewModel.onBannerDismissed()
                    }
                    // The download-content action opens downloads from the activity it returns.
                    errorViewBinding.bindDownloadContent {
                        activity
                    }
                }
                // Shows the list, loading, empty or error view that matches the load state.
                showState(bannerState.state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected apart from uiState, so collectLatest on states never cancels
            // their handling.
            viewModel.events.collect(SaleEventCollector(this@SaleFragment))
        }
        // lifecycleScope launches on Main.immediate, so both collectors are already collecting
        // when this call runs.
        viewModel.onBannerDismissed()

    }

    /**
     * The list is shown only for Initialized or null. Other states use isInvisible, which hides
     * the list but keeps its layout space.
     */
    fun showState(state: LoadState2?) {
        binding?.run {
            // Taking ::class of the result makes this when an expression, so the compiler requires
            // every case, including null.
            when (state) {
                LoadState2.Initialized -> {
                    recyclerView.isVisible = true
                    constraintBinding.root.isVisible = false
                    emptyView.isVisible = false
                    errorView.isVisible = false
                }
                LoadState2.Empty -> {
                    recyclerView.isInvisible = true
                    constraintBinding.root.isVisible = false
                    emptyView.isVisible = true
                    errorView.isVisible = false
                }
                // Only this state shows the constraint layout's root.
                LoadState2.Initializing -> {
                    recyclerView.isInvisible = true
                    constraintBinding.root.isVisible = true
                    emptyView.isVisible = false
                    errorView.isVisible = false
                }
                LoadState2.Error -> {
                    recyclerView.isInvisible = true
                    constraintBinding.root.isVisible = false
                    emptyView.isVisible = false
                    errorView.isVisible = true
                }
                // null is handled the same way as Initialized.
                null -> {
                    recyclerView.isVisible = true
                    constraintBinding.root.isVisible = false
                    emptyView.isVisible = false
                    errorView.isVisible = false
                }
            }::class
        }
    }

}

/*
 * Shows recent originals as a grid with an error view, pull to refresh and two debounced header
 * click handlers. Its own order view model feeds the comics, recent comics, label, loading and
 * preference observers. viewModel is shared with the parent through the parent's store. Every
 * observer and click flow is bound to the view lifecycle in onViewCreated, which ends by handing
 * the view model the authority from the arguments.
 */
package app.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ErrorListBinding3
import app.calendar.DispatchingCallback
import app.lorvarix.common.ServerProvider
import app.recent2.RecentComicOrderViewModel
import app.recent2.RecentOriginalViewModel
import app.recent2.RecentOriginalViewModel2
import app.home5.ObserverAdapter
import app.util.AppHelpers
import kotlinx.coroutines.flow.debounce
import app.flow.clicks
import app.viewmodel4.viewModels
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.braze.tasks.ActionDispatcher

class RecentOriginalFragment : HiltFragmentC() {

    var binding: ErrorListBinding3? = null

    @Inject
    lateinit var server: ServerProvider

    private val bannerScroll = AppHelpers

    /**
     * The view model comes from the parent fragment's store, so requireParentFragment throws
     * unless this fragment is hosted as a child.
     */
    // Java callers' getViewModel() is the order view model below; this getter gets its own name.
    @get:JvmName("getParentViewModel")
    val viewModel: RecentOriginalViewModel2 by createViewModelLazy(
        RecentOriginalViewModel2::class,
        { requireParentFragment().viewModelStore }
    )

    /**
     * registerForActivityResult must be called before the fragment is created, which is why the
     * launcher is a field initializer; results go to RecentOriginalResultHandler.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RecentOriginalResultHandler(this))

    /**
     * Unlike viewModel, the order view model lives in this fragment's own store.
     */
    internal val lazyViewModel = viewModels(RecentOriginalViewModel::class, { viewModelStore })

    @get:JvmName("getViewModel")
    val getViewModel: RecentComicOrderViewModel
        get() = lazyViewModel.value as RecentComicOrderViewModel

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val binding = ErrorListBinding3.inflate(
            LayoutInflater.from(this@RecentOriginalFragment.context),
            group,
            false
        )
        this.binding = binding
        binding.setViewModel(getViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.errorView?.setOnActionClickListener(ActionDispatcher(this, 22)::invoke)
        getViewModel.getComics().observe(viewLifecycleOwner, ObserverAdapter(RecentOriginalActionObserver(this, 2), 4))
        getViewModel.getRecentComics().observe(viewLifecycleOwner, ObserverAdapter(RecentOriginalActionObserver(this, 3), 4))
        // Another RecentOriginalResultHandler instance serves as the refresh listener.
        binding?.refreshLayout?.setOnRefreshListener(RecentOriginalResultHandler(this))
        getViewModel.getAuthorityLabel().observe(viewLifecycleOwner, ObserverAdapter(RecentOriginalActionObserver(this, 4), 4))
        val adapter = RecentOriginalComicAdapter(
            viewLifecycleOwner,
            getViewModel,
            server,
            resources.getDimensionPixelSize(2131165340),
            resources.getDimensionPixelSize(2131165339),
            resources.getDimensionPixelSize(2131165338),
            RecentOriginalActionObserver(this, 5),
        )
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.itemAnimator = null
            val context = recyclerView.context
            // For example, 1080px at density 2.625 is about 411dp, and 411 / 104 = 3 columns;
            // under 104dp the max keeps one column.
            val displayMetrics = recyclerView.resources.displayMetrics
            // One column per 104dp of screen width, at least one column
            recyclerView.layoutManager = GridLayoutManager(
                context,
                max(1, (displayMetrics.widthPixels / displayMetrics.density).toInt() / 104)
            )
            adapter.attachRecyclerView(recyclerView)
            recyclerView.adapter = adapter
            // Preference changes reach the adapter through DispatchingCallback with selector 8.
            getViewModel.getPreference().observe(viewLifecycleOwner, ObserverAdapter(DispatchingCallback(adapter, 8), 4))
        }
        getViewModel.getMutableLoading().observe(viewLifecycleOwner, ObserverAdapter(RecentOriginalActionObserver(this, 1), 4))
        // Each header runs its action only after a second passes with no further tap on it.
        binding?.titleView?.let { titleView ->
            titleView.clicks().debounce(1000L).onEach(SetRecentOrderAction(this, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.subtitleView?.let { subtitleView ->
            subtitleView.clicks().debounce(1000L).onEach(SetPopularOrderAction(this, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        getViewModel.getMutablePreference().observe(viewLifecycleOwner, ObserverAdapter(RecentOriginalActionObserver(this, 0), 4))
        // The Authority argument, possibly null, is resolved by find before it reaches the view
        // model.
        getViewModel.setAuthority(RecentOriginalPreference.Authority.Companion.find(arguments?.getString(RecentOriginalArgument.Authority.value)))
    }
}

/*
 * Shows the recent-books list in a grid and ties it to a view model that it shares with other
 * fragments under the same ancestor. onCreateView inflates the binding and gives it the shared
 * model. onViewCreated then registers LiveData observers, each routed through a
 * RecentBooksActionHandler, builds the adapter and grid, and launches click flows on the title and
 * subtitle. All of this is scoped to the view lifecycle, so each recreated view gets fresh
 * observers. The authority from the arguments is handed to the shared model last, after every
 * observer is in place.
 */
package app.recent4

import app.recent.books.RecentBooksArgument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.recent3.RecentBooksViewModel
import app.recent3.RecentBooksViewModel2
import app.recentbooks.RecentBooksListViewModel
import app.binding.ErrorListBinding2
import app.binding.LoadingStateListBinding
import app.home5.ObserverAdapter
import app.lorvarix.common.ServerProvider
import app.util.AppHelpers
import app.viewmodel4.viewModels
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.lorvarix.comics.R

@AndroidEntryPoint
class RecentBooksFragment : HiltFragment() {
    /**
     * Hilt sets this field when the fragment attaches, so it is already set when onViewCreated
     * passes it to the adapter.
     */
    @Inject
    lateinit var server: ServerProvider
    private val helper = AppHelpers
    /**
     * Non-null only between onCreateView and onDestroyView, so every later use goes through a null
     * check.
     */
    var binding: ErrorListBinding2? = null

    val viewModel by createViewModelLazy(RecentBooksListViewModel::class, { viewModelStore })

    /**
     * Held in the grandparent fragment's store, so sibling fragments under it share one instance;
     * under a parent placed straight into RecentBooksActivity, in the parent's store.
     */
    val sharedViewModel by viewModels<RecentBooksViewModel>(
        RecentBooksViewModel::class,
        storeProducer = { (requireParentFragment().parentFragment ?: requireParentFragment()).viewModelStore }
    )

    /**
     * Registered as a field initializer because the result API requires registration before the
     * fragment is created.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RecentBooksResultHandler(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            // No mapper case gives this binding, so it is built over its layout directly.
            LoadingStateListBinding(
                LayoutInflater.from(context).inflate(R.layout.recent_books_list_fragment, container, false),
                DataBindingUtil.getDefaultComponent()
            ).apply {
                setStatusModel(sharedViewModel)
                lifecycleOwner = viewLifecycleOwner
            }
        // Not null here because it was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super, so the fragment keeps no references into a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retries whichever first-page load failed.
        binding?.errorView?.setOnClickListener {
            // Both retries are tried, and a null value or a null retry is skipped.
            sharedViewModel.items.value?.retry?.invoke()
            sharedViewModel.empty.value?.retry?.invoke()
        }

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // onViewCreated registers them again for each new view.
        sharedViewModel.error.observe(viewLifecycleOwner, ObserverAdapter(RecentBooksActionHandler(this, 0), 4))

        sharedViewModel.recentBooks.observe(viewLifecycleOwner, ObserverAdapter(RecentBooksActionHandler(this, 3), 4))

        binding?.refreshLayout?.setOnRefreshListener(RecentBooksResultHandler(this))

        sharedViewModel.title.observe(viewLifecycleOwner, ObserverAdapter(RecentBooksActionHandler(this, 4), 4))

        // Inside run, this is the view model, and filter resolves against it, so the handler below
        // needs this@RecentBooksFragment.
        sharedViewModel.run {
            val adapter = RecentBooksAdapter(
                viewLifecycleOwner,
                sharedViewModel,
                server,
                resources.getDimensionPixelSize(R.dimen.cover_width),
                resources.getDimensionPixelSize(R.dimen.recent_original_item_height),
                resources.getDimensionPixelSize(R.dimen.recents_item_thumbnail_radius),
                RecentBooksActionHandler(this@RecentBooksFragment, 5)
            )

            binding?.recyclerView?.let {
                // With no item animator, lists from submitList are applied without item
                // animations.
                it.itemAnimator = null
                val context = it.context
                val displayMetrics = it.resources.displayMetrics
                // One column per 104dp of screen width, at least one
                it.layoutManager = GridLayoutManager(
                    context,
                    max(1, (displayMetrics.widthPixels / displayMetrics.density).toInt() / 104)
                )
                adapter.attachRecyclerView(it)
                it.adapter = adapter
                // Every list emitted by filter replaces the adapter's contents.
                filter.observe(viewLifecycleOwner) { adapter.submitList(it) }
            }
        }

        sharedViewModel.refreshLiveData.observe(viewLifecycleOwner, ObserverAdapter(RecentBooksActionHandler(this, 2), 4))

        // The flow is collected in the view's lifecycleScope, so it is cancelled with the view. If
        // titleText is null, nothing is launched.
        binding?.titleText?.clicks()?.throttleFirst(1000L)?.onEach(RecentOrderCoroutine(this, null) as suspend (Unit) -> Unit)?.let { flow ->
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.subtitleText?.clicks()?.throttleFirst(1000L)?.onEach(PopularOrderCoroutine(this, null) as suspend (Unit) -> Unit)?.let { flow ->
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        sharedViewModel.orderLiveData.observe(viewLifecycleOwner, ObserverAdapter(RecentBooksActionHandler(this, 1), 4))


        // With no arguments or no such key, find receives null.
        val authorityString = arguments?.getString(RecentBooksArgument.Authority.value)

        sharedViewModel.run {
            setAuthority(RecentBooksPreference.Authority.find(authorityString))
        }
    }
}

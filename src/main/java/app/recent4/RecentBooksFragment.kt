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
import app.binding.ErrorListBinding
import app.lorvarix.common.ServerProvider
import app.util.AppHelpers
import app.viewmodel4.viewModels
import app.ui.consent.ActionLambda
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
    @Inject
    lateinit var server: ServerProvider
    private val helper = AppHelpers
    var binding: ErrorListBinding? = null

    val viewModel by createViewModelLazy(RecentBooksListViewModel::class, { viewModelStore })

    /**
     * Held in the grandparent fragment's store, so sibling fragments under it share one instance.
     * Throws if either parent level is missing.
     */
    val sharedViewModel by viewModels<RecentBooksViewModel>(
        RecentBooksViewModel::class,
        storeProducer = { requireParentFragment().requireParentFragment().viewModelStore }
    )

    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RecentBooksResultHandler(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<ErrorListBinding>(LayoutInflater.from(context), R.layout.fragment_recent_books, container, false).apply {
                // Data-bound LiveData then updates only while this view is alive.
                statusModel = sharedViewModel
                lifecycleOwner = viewLifecycleOwner
            }
        return binding!!.root
    }

    /**
     * The fragment outlives its view. Dropping the binding lets the old view be collected, and
     * later binding?. calls do nothing.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.errorView?.setOnClickListener { sharedViewModel.reload() }

        // Every observer uses viewLifecycleOwner, so it detaches with the view and a recreated
        // view never observes twice.
        sharedViewModel.error.observe(viewLifecycleOwner, RecentBooksActionHandler(this, 0))

        sharedViewModel.recentBooks.observe(viewLifecycleOwner, RecentBooksActionHandler(this, 3))

        binding?.refreshLayout?.setOnRefreshListener(RecentBooksResultHandler(this))

        sharedViewModel.title.observe(viewLifecycleOwner, RecentBooksActionHandler(this, 4))

        sharedViewModel.run {
            val adapter = RecentBooksAdapter(
                viewLifecycleOwner,
                sharedViewModel,
                server,
                resources.getDimensionPixelSize(R.dimen.cover_width),
                resources.getDimensionPixelSize(R.dimen.cover_badge),
                resources.getDimensionPixelSize(R.dimen.cover_spacing),
                RecentBooksActionHandler(this@RecentBooksFragment, 5)
            )

            binding?.recyclerView?.let {
                it.itemAnimator = null
                val context = it.context
                // For example, 1080px at density 2.625 is 411dp, which gives 3 columns. Any width
                // under 208dp gives 1.
                val displayMetrics = it.resources.displayMetrics
                // One column per 104dp of screen width, at least one
                it.layoutManager = GridLayoutManager(
                    context,
                    max(1, (displayMetrics.widthPixels / displayMetrics.density).toInt() / 104)
                )
                adapter.attachRecyclerView(it)
                it.adapter = adapter
                loading.observe(viewLifecycleOwner, ActionLambda(adapter, 18))
            }
        }

        sharedViewModel.refreshLiveData.observe(viewLifecycleOwner, RecentBooksActionHandler(this, 2))

        // Collected in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        binding?.titleText?.clicks()?.throttleFirst(1000L)?.onEach {
            sharedViewModel.viewOrder = RecentBooksViewModel.ViewOrder.Watched
        }?.let { flow ->
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.subtitleText?.clicks()?.throttleFirst(1000L)?.onEach {
            sharedViewModel.viewOrder = RecentBooksViewModel.ViewOrder.Popular
        }?.let { flow ->
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        sharedViewModel.orderLiveData.observe(viewLifecycleOwner, RecentBooksActionHandler(this, 1))


        // Without arguments, a null string is passed to find.
        val authorityString = arguments?.getString(RecentBooksArgument.Authority.value)

        sharedViewModel.run {
            setAuthority(RecentBooksPreference.Authority.find(authorityString))
        }
    }
}

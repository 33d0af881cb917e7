/*
 * Shows the all-products paging list for the browse screen. onCreateView inflates the data binding
 * and attaches the product view model. onViewCreated starts view-scoped collector coroutines,
 * wires the refresh and error actions and sets up the paged list. The fragment keeps a
 * GenreViewModel from a producer-supplied store and an activity-scoped GenreFilterViewModel. The
 * binding exists only between onCreateView and onDestroyView, so every later access goes through a
 * null check.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.R
import app.lorvarix.common.ServerProvider
import comment.reply.ReplyCommentAction
import com.lorvarix.library.data.core.comic.Comic
import app.binding.GenresBinding2
import app.collections.ui.ViewEventDispatcher
import app.booklist.GenreFilterViewModel
import app.booklist.GenreViewModel
import app.booklist.ProductViewModel
import app.util.AppHelpers
import app.dispatch6.ClickListener as SwitchedInvoker
import app.comics.deserialization.ComicsHolder
import app.viewmodel.ViewModelProducer
import app.home.list.ThumbnailType
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.launch

class AllProductFragment : InjectedFragment() {

    /**
     * Must be assigned before onViewCreated reads contentHost(), otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: ServerProvider

    var binding: GenresBinding2? = null
    private val pagingAdapter = AppHelpers

    /**
     * The store comes from casting ViewModelProducer's result to ViewModelStore. With no extras or
     * factory lambdas given, createViewModelLazy falls back to this fragment's defaults.
     */
    val viewModel by createViewModelLazy(
        GenreViewModel::class,
        { ViewModelProducer(this, 17).invoke() as ViewModelStore }
    )
    /**
     * Scoped to the activity, so any fragment of that activity asking for GenreFilterViewModel
     * with the default key gets this same instance, as HostFragment.hostViewModel does.
     */
    val sharedViewModel by createViewModelLazy(
        GenreFilterViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { ActivityFactoryLambda(this).invoke() }
    )

    val productViewModel: ProductViewModel
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // books_fragment is the layout whose binding (ProductListBinding2) has this screen's views.
        val binding = DataBindingUtil.inflate<GenresBinding2>(
            LayoutInflater.from(context),
            R.layout.books_fragment,
            container,
            false
        )
        this.binding = binding
        // Using the view lifecycle rather than the fragment's stops binding observers when the
        // view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(
            viewLifecycleOwner
        )
        binding.setModel(
            productViewModel
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases view references; later binding?. calls then do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of these collectors runs in the view lifecycle scope and is cancelled when that
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            StateFlowLauncherCoroutine(this@AllProductFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            HeaderAdapterLauncherCoroutine(this@AllProductFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LoadStateFlowLauncherCoroutine(this@AllProductFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            RefreshStateFlowLauncherCoroutine(this@AllProductFragment)
        }
        binding?.refreshLayout?.setOnRefreshListener(ViewEventDispatcher(this, 4))

        binding?.restoreProduct?.apply {
            itemAnimator = null
            // The ReplyCommentAction is wrapped in a (Comic) -> Unit lambda so its result is
            // discarded and it fits the callback parameter.
            setUpPaging(
                server.contentHost(),
                ThumbnailType.ALL_PRODUCT,
                ReplyCommentAction(4, this@AllProductFragment, this).let { action -> { comic: Comic -> action(comic); Unit } }
            )
            setPagingLoadStateListener(ComicsHolder(7, this, this@AllProductFragment))
            // Launched inside apply, so this@apply passes the list view itself to the paging
            // coroutine.
            viewLifecycleOwner.lifecycleScope.launch {
                PagingLifecycleLauncherCoroutine(this@AllProductFragment, this@apply)
            }
        }

        binding?.errorGenres?.setOnActionClickListener(
            { SwitchedInvoker(this, 24)() }
        )
    }

    fun onGenreSelected(genre: Genre) = viewModel.selectGenre(genre)

    /**
     * initLoad picks VISIBLE or INVISIBLE, which keeps layout space unlike GONE. show drives the
     * spinner separately, so (false, true) leaves a hidden layout still marked refreshing.
     */
    fun updateRefreshState(initLoad: Boolean, show: Boolean) {
        binding?.refreshLayout?.apply {
            visibility = when (initLoad) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
            isRefreshing = show
        }
    }
}

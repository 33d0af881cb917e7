/*
 * Hosts the browse screen. It inflates the container layout with a toolbar and error view, embeds
 * AllProductFragment as a child and starts loading products. Its GenreViewModel is scoped to this
 * fragment through a lazily resolved owner. The GenreFilterViewModel comes from the activity and
 * supplies a saved genre id. Two view-scoped coroutines collect view and page states, and screen
 * tracking fires on each resume.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.R
import app.binding.ErrorBinding
import app.artist3.getAppLaunchTime
import app.booklist.GenreFilterViewModel
import app.booklist.GenreViewModel
import app.booklist.HostState
import app.booklist.ProductViewModel
import app.booklist.SavedState
import app.dispatch6.ClickListener as SwitchedInvoker
import app.request.key.PrimaryScreen
import app.tracking.ScreenTracker
import app.util2.MathUtils
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import kotlinx.coroutines.launch

class HostFragment : InjectableFragment() {

    private var binding: ErrorBinding? = null
    private val analytics =
        ScreenTracker(PrimaryScreen.BOOKS, MathUtils.className(HostFragment::class))

    /**
     * Store, extras and factory all come from owner, which resolves to this fragment, so this view
     * model is fragment-scoped. owner is declared below, but it is read only when viewModel is
     * first accessed, after construction.
     */
    val viewModel by createViewModelLazy(
        GenreViewModel::class,
        { owner.value.viewModelStore },
        { ViewModelExtrasLambda(owner).invoke() },
        { ViewModelFactoryLambda(this, owner).invoke() }
    )
    /**
     * Activity-scoped, sharing one instance with AllProductFragment.sharedViewModel because both
     * use the activity store and the default key.
     */
    val hostViewModel by createViewModelLazy(
        GenreFilterViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Kind 0 invokes MainFragmentSupplierLambda, whose kind 2 returns this fragment, and the
     * result is cast to ViewModelStoreOwner. NONE skips synchronisation on first access.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE) {
        OwnerSupplierLambda(MainFragmentSupplierLambda(this, 2), 0).invoke() as ViewModelStoreOwner
    }

    val productViewModel: ProductViewModel
        get() = viewModel

    val hostState: HostState
        get() = hostViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ErrorBinding>(
            LayoutInflater.from(context),
            R.layout.books_container_fragment,
            container,
            false
        )
        this.binding = binding
        binding.setLifecycleOwner(
            viewLifecycleOwner
        )
        binding.setState(
            productViewModel
        )

        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Runs on every resume, so coming back to this screen tracks it again.
        analytics.trackScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            ResultCollectorCoroutine()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            AlternateResultCollectorCoroutine()
        }
        productViewModel.observeLifecycle(viewLifecycleOwner)
        binding?.toolbar?.let { toolbar ->
            toolbar.defaultToolbar.also {
                setToolbar(
                    it
                )
                getActionBar()?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setTitle(R.string.menu_browse_home)
                }
            }
        }
        binding?.errorView?.setOnActionClickListener(
            { SwitchedInvoker(this, 23)() }
        )
        try {
            // commitNow runs the replace synchronously so the child exists before load below. Any
            // Throwable, such as IllegalStateException after state is saved, is swallowed and
            // setup continues.
            childFragmentManager.beginTransaction().replace(R.id.straightBorderTop, AllProductFragment())
                .commitNow()
        } catch (_: Throwable) {
        }
        val saveState = hostState.state.value
        // With no saved state, SavedState(null, null) leaves genreId null, so load receives a null
        // genre id.
        val state = saveState ?: SavedState(null, null)
        productViewModel.load(context.getAppLaunchTime(), state.genreId, getString(R.string.main_tab))
    }
}

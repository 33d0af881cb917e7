/*
 * Hosts the search screen. It inflates LottieLoadingBinding2 bound to searchViewModel, puts
 * SearchPreviewFragment in fullscreen_host, and sends throttled clicks on the lottie view and the
 * toolbar animation to NavigateRetryCoroutine and NavigateCoroutine. It runs a search whenever the
 * query LiveData changes. mainViewModel holds that query and is scoped to the search_navigation
 * back-stack entry, while searchViewModel runs the searches and feeds the layout. binding exists
 * only between onCreateView and onDestroyView, so onViewCreated reads it through safe calls.
 */
package app.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import app.binding.LottieLoadingBinding2
import app.collections3.safeOnBackPressed
import app.comic.loader.SearchViewModel
import app.tracking.ScreenTracker
import app.genre.detail.ViewModelStoreLambda
import app.home.FunctionObserverWrapper
import app.membership.settings.ThunkInvoker
import app.menu.BackStackEntryProvider
import app.menu.FragmentViewModelFactoryProvider
import app.menu.FragmentIdsProvider
import app.query.SearchViewModel as SearchQueryViewModel
import app.request.key.SecondaryScreen
import app.search.preview2.SearchPreviewFragment
import app.util2.MathUtils
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.comics.R

class MainFragment : HiltInjectedFragment()
{
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view tree.
     */
    var binding : LottieLoadingBinding2? = null
    /**
     * Records the screen only when a usable query arrives in the observer.
     */
    val logger = ScreenTracker(
        SecondaryScreen.SEARCH_PREVIEW,
        MathUtils.tagOf(MainFragment::class),
    )
    
    /**
     * Built lazily; BackStackEntryProvider with 1 supplies the store owner and with 0 the creation
     * extras, both from the search_navigation back-stack entry (SearchActivity's graph).
     */
    private val mainViewModel : SearchQueryViewModel by lazy(
        FragmentIdsProvider(this, R.id.search_navigation, R.id.search_navigation)
    ).let { backStackEntry ->
        createViewModelLazy(
            SearchQueryViewModel::class,
            BackStackEntryProvider(backStackEntry, 1),
            BackStackEntryProvider(backStackEntry, 0),
            FragmentViewModelFactoryProvider(this),
        )
    }
    
    /**
     * The owner comes from SwitchSupplier kind 1 around kind 0: the inner call returns this
     * fragment, and the outer call casts it to ViewModelStoreOwner. The store, the extras and the
     * factory therefore all resolve from this fragment. LazyThreadSafetyMode.NONE does no locking,
     * so this lazy assumes access from a single thread.
     */
    @Suppress("UNCHECKED_CAST")
    private val searchViewModel : SearchViewModel by (lazy(
        LazyThreadSafetyMode.NONE,
        SwitchSupplier(SwitchSupplier(this, 0), 1),
    ) as Lazy<ViewModelStoreOwner>).let { owner ->
        createViewModelLazy(
            SearchViewModel::class,
            ViewModelStoreLambda(owner, 21),
            CreationExtrasSupplier(owner),
            ViewModelFactorySupplier(this, owner),
        )
    }
    
    /**
     * The root is created with attachToRoot false, and the framework adds it to the container
     * instead of this method.
     */
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View =
        LottieLoadingBinding2.inflate(
            LayoutInflater.from(context),
            container,
            false,
        ).also { binding = it }.apply {
            viewModel = searchViewModel
            // With the view's lifecycle owner set, LiveData bound in the layout updates only while
            // the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }.root
    
    /**
     * The error view's retry (ThunkInvoker kind 23): runs the search again with the current query.
     */
    internal fun retrySearch()
    {
        // Unlike the observer below, this passes the current query value on without the null,
        // empty or "#" check.
        searchViewModel.search(mainViewModel.queryInputData.value)
    }
    
    override fun onDestroyView()
    {
        binding = null
        
        super.onDestroyView()
    }
    
    override fun onViewCreated(view : View, savedInstanceState : Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        
        (binding?.lottieView)?.run {
            // Both click flows run in viewLifecycleOwner's scope, so they are cancelled with the
            // view and launched again on the next onViewCreated.
            TransformFlow(
                clicks().throttleFirst(1000L),
                NavigateRetryCoroutine(this@MainFragment, null),
                5,
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        
        (binding?.toolbar)?.animationView?.run {
            TransformFlow(
                clicks().throttleFirst(1000L),
                NavigateCoroutine(this@MainFragment, null),
                5,
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        
        // commitNow runs the replace at once, so the preview host is filled (the tab host's TabFragment is declared nowhere).
        // If a host id is not in the view, commitNow throws IllegalArgumentException and the
        // fragment goes back instead.
        try {
            run {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fullscreen_host,
                        SearchPreviewFragment(),
                    )
                    .commitNow()
            }
        }
        catch (e : IllegalArgumentException) {
            activity?.onBackPressedDispatcher?.safeOnBackPressed()
        }
        
        (binding?.errorView)?.run {
            setOnActionClickListener(
                ThunkInvoker(this@MainFragment, 23)::invoke,
            )
        }
        
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get a second one. LiveData also delivers the current value when
        // observation starts, so a query that is already set triggers a search at once.
        mainViewModel.queryInputData.observe(
            viewLifecycleOwner,
            FunctionObserverWrapper(
                { query: String? ->
                    // Null, empty or "#" input counts as no query.
                    if (query != null && query.isNotEmpty() && query != "#") {
                        // For example, "cat" is tracked and searched, while "" or "#" does
                        // neither.
                        logger.trackScreen()
                        searchViewModel.search(query)
                    }
                },
                12,
            ),
        )
    }
}

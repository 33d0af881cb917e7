/*
 * Builds the genre filter panel. It inflates the binding and observes a free-preference state from
 * the MainViewModel shared through the HomeFragment parent. It also observes four purchase streams
 * from its own GenreViewModel2, and turns clicks on the new and popular buttons into throttled
 * coroutine flows. Every observer and flow is bound to viewLifecycleOwner, so each stops when the
 * view is destroyed and is set up again on the next onViewCreated. binding must be set by
 * onCreateView before onViewCreated reads it, and the fragment lifecycle calls them in that order.
 */
package app.free

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import app.billing.flow.TransformFlow
import app.binding.GenreBinding
import app.browse.viewmodel.GenreViewModel2
import app.browse.viewmodel.MainViewModel
import app.browse.viewmodel.PurchaseViewModel
import app.shared.SharedUtils
import app.home5.ObserverAdapter as ChangeObserver
import app.util2.MathUtils
import app.viewmodel4.findParentOfClass
import app.flow.clicks

internal class GenresFilterFragment : InjectableEmptyFragment() {

    @Suppress("UNCHECKED_CAST")
    internal val genresViewModelLazy: Lazy<GenreViewModel2> = run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val ownerLazy: Lazy<ViewModelStoreOwner> =
            SharedUtils.createLazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            GenreViewModel2::class,
            { ownerLazy.value.viewModelStore },
            ViewModelCreationExtrasProvider(ownerLazy),
            ViewModelFactoryProvider(this, ownerLazy),
        )
    }

    /**
     * The store comes from the nearest free HomeFragment parent, so the view model is shared with the
     * other fragments under it. No factory or extras
     * are passed, so createViewModelLazy uses this fragment's defaults.
     */
    @Suppress("UNCHECKED_CAST")
    private val filterViewModelLazy: Lazy<MainViewModel> =
        createViewModelLazy(MainViewModel::class, { findParentOfClass(HomeFragment::class).viewModelStore })
    /**
     * Null until onCreateView runs; onViewCreated throws with the requireNotNull message if it is
     * still null.
     */
    var binding: GenreBinding? = null

    /**
     * This reads filterViewModelLazy, not genresViewModelLazy.
     */
    val genresViewModel get() = filterViewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root, and the
        // lifecycle owner lets the layout's bindings follow the view's life.
        binding = GenreBinding.inflate(LayoutInflater.from(this.context), container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each FreeGenresLambda index selects the handler for its own stream, and the casts below
        // throw ClassCastException unless GenreViewModel2 is a PurchaseViewModel.
        genresViewModel.getFreePreferenceState()
            .observe(viewLifecycleOwner, ChangeObserver(FreeGenresLambda(this, 0), 17))
        (genresViewModelLazy.value as PurchaseViewModel).getPurchaseFlow()
            .observe(viewLifecycleOwner, ChangeObserver(FreeGenresLambda(this, 1), 17))
        (genresViewModelLazy.value as PurchaseViewModel).getPurchaseError()
            .observe(viewLifecycleOwner, ChangeObserver(FreeGenresLambda(this, 2), 17))
        (genresViewModelLazy.value as PurchaseViewModel).getPurchaseState()
            .observe(viewLifecycleOwner, ChangeObserver(FreeGenresLambda(this, 3), 17))

        requireNotNull(binding) { "View binding is not initialized." }.apply {
            // Clicks pass through MathUtils.throttleFirst with 1000L before FilterNewCoroutine
            // runs, and the collecting job is cancelled along with the view's lifecycleScope.
            TransformFlow(
                MathUtils.throttleFirst(this.freeGenresFilterNew.clicks(), 1000L),
                FilterNewCoroutine(this@GenresFilterFragment, null),
                5,
            ).launchIn(this@GenresFilterFragment.viewLifecycleOwner.lifecycleScope)
            TransformFlow(
                MathUtils.throttleFirst(this.freeGenresFilterPopular.clicks(), 1000L),
                PopularOrderCoroutine(this@GenresFilterFragment, null),
                5,
            ).launchIn(this@GenresFilterFragment.viewLifecycleOwner.lifecycleScope)
        }
        (genresViewModelLazy.value as PurchaseViewModel).getPurchaseResult()
            .observe(viewLifecycleOwner, ChangeObserver(FreeGenresLambda(this, 4), 17))
    }
}

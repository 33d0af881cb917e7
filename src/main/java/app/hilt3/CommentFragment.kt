/*
 * Shows the selected tags of userViewModel as chips, and routes throttled clicks on the title into
 * LoadInitialAction. Three view models are declared by lazy delegates, each with its own way of
 * finding the store, extras and factory. The binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires the click flow and the tag observer to the view lifecycle
 * owner, so both end with the view.
 */
package app.hilt3

import app.billing.flow.TransformFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.chip.Chip
import app.binding.ChipGroupBindingBase
import app.flow8.SearchHistoryViewModel
import app.genre.detail.ViewModelStoreLambda
import app.home.FunctionObserverWrapper
import app.main.fragments.SwitchSupplier
import app.menu.BackStackEntryProvider
import app.menu.FragmentViewModelFactoryProvider
import app.menu.FragmentIdsProvider
import app.query.SearchViewModel
import app.shared.SharedUtils
import app.util2.MathUtils
import app.flow.clicks
import com.lorvarix.comics.R
import kotlinx.coroutines.flow.launchIn
import app.viewmodel.ViewModelProducer

class CommentFragment() : HiltFragmentBase() {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use is
     * null-checked.
     */
    private var binding: ChipGroupBindingBase? = null

    /**
     * The store and the extras both come from one shared backStackEntry lazy, so the entry is
     * looked up once for both providers.
     */
    val reportViewModel: SearchViewModel by
        run {
            val backStackEntry = SharedUtils.newSynchronizedLazy(FragmentIdsProvider(this, R.id.feed, R.id.feed))
            val storeProducer = BackStackEntryProvider<ViewModelStore>(backStackEntry, 1)
            val extrasProducer = BackStackEntryProvider<CreationExtras>(backStackEntry, 0)
            // The cast gives the provider the function type that createViewModelLazy takes for its
            // factory.
            val factoryProducer = FragmentViewModelFactoryProvider(this) as () -> ViewModelProvider.Factory
            createViewModelLazy(
                SearchViewModel::class,
                storeProducer, extrasProducer, factoryProducer)
        }


    /**
     * With factoryProducer null, createViewModelLazy uses the fragment's
     * defaultViewModelProviderFactory, and the extras default to the fragment's own.
     */
    val userViewModel: app.pribeto.SearchViewModel by createViewModelLazy(
        app.pribeto.SearchViewModel::class,
        ViewModelProducer(this, 13) as () -> ViewModelStore,
        factoryProducer = null)

    /**
     * The owner comes from two chained SwitchSupplier steps. Store, extras and factory all read
     * that one owner. Extras fall back to Empty, and the factory falls back to this fragment's
     * default, when the owner has no defaults.
     */
    val searchHistoryViewModel: SearchHistoryViewModel by
        run {
            val ownerProducer = SwitchSupplier(this, 17) as Function0<ViewModelStoreOwner>
            val ownerInitializer = SwitchSupplier(ownerProducer, 18) as Function0<ViewModelStoreOwner>
            // The lazy mode is NONE, so it must be read from one thread only, as fragment code
            // runs on the main thread.
            val owner = SharedUtils.createLazy(LazyThreadSafetyMode.NONE, ownerInitializer)
            val storeProducer = ViewModelStoreLambda<ViewModelStore>(owner, 29)
            val extrasProducer = FragmentExtrasLambda(owner)
            val factoryProducer = FragmentFactoryLambda(this, owner)
            createViewModelLazy(
                SearchHistoryViewModel::class,
                storeProducer, extrasProducer, factoryProducer
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's context. attachToParent is false because the fragment
        // manager attaches the returned root.
        val inflater_ = LayoutInflater.from(getContext())
        val binding_ = ChipGroupBindingBase.inflate(inflater_, container, false)
        binding = binding_
        // Data binding then observes only while the view lifecycle is active.
        binding_.setLifecycleOwner(getViewLifecycleOwner())
        return binding_.getRoot()
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy lets the nullable var be smart-cast.
        val binding = binding
        if (binding != null) {
            val title = binding.title
            if (title != null) {
                title.setPaintFlags(8)
                // Clicks pass through MathUtils.throttleFirst with 1000L before TransformFlow
                // applies LoadInitialAction. launchIn on the view lifecycle scope cancels the
                // collection when the view is destroyed.
                val throttledClicks = MathUtils.throttleFirst(title.clicks(), 1000L)
                val clickFlow = TransformFlow(throttledClicks, LoadInitialAction(this, null), 5)
                val owner = getViewLifecycleOwner()
                clickFlow.launchIn(owner.lifecycleScope)
            }
        }
        val ld = userViewModel.selectedTags

        val owner = getViewLifecycleOwner()
        // Each emission clears the chip group first. A null or empty list therefore leaves it
        // empty, and a new list fully replaces the old chips.
        val observer = FunctionObserverWrapper({ codes: List<String>? ->
            binding?.chipGroup?.removeAllViews()
            if (!codes.isNullOrEmpty()) {
                binding?.chipGroup?.let { container ->
                    container.removeAllViews()
                    codes.map { code ->
                        val chip = LayoutInflater.from(context)
                            .inflate(2131559003, container, false) as Chip
                        // Labels longer than 10 characters are cut to 10 plus an ellipsis. For
                        // example, "fantasyadventure" (16 chars) becomes "fantasyadv…", while a
                        // code of exactly 10 characters stays whole.
                        chip.text = if (code.length > 10) code.substring(0, 10) + "\u2026" else code
                        // Both listeners receive the tag code; the body click uses mode 0 and the
                        // close icon uses mode 1.
                        chip.setOnClickListener(ActionClickListener(this, code, 0))
                        chip.setOnCloseIconClickListener(ActionClickListener(this, code, 1))
                        container.addView(chip)
                    }
                }
            }
        }, 19)

        // Observed with the view lifecycle owner, matching the binding's lifetime.
        ld.observe(owner, observer)
    }

}

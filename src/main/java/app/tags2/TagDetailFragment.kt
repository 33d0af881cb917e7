/*
 * Shows the tag detail sheet's four-cell layout and keeps it in step with a filter and order view
 * model scoped to this fragment. Once the view exists, it injects dependencies, starts two
 * collectors on the view lifecycle scope, and clears the filters.
 */
package app.tags2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.FourCellsBinding
import app.comment.TagDetailViewModel
import app.comment.TagDetailViewModel2
import app.comment.TagDetailViewModel3
import app.comment.TagFilterViewModel
import app.ixvafen.ViewEventCollector
import app.common.AppContainer
import kotlinx.coroutines.launch

class TagDetailFragment : InjectableSupportFragment() {

    /**
     * Null outside the view's lifetime, so readers such as TagDetailStateCollector must check it.
     */
    var binding: FourCellsBinding? = null

    /**
     * Scoped to the tag list's ViewModelStore (TagListFragment, which shows this sheet on its child
     * fragment manager and holds it by viewModels<TagDetailViewModel>()), so the preference chosen
     * here reaches the list. A null factoryProducer uses the default factory.
     */
    val detailViewModel: TagDetailViewModel2 by createViewModelLazy(
        TagDetailViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = null
    )

    /**
     * Scoped to this fragment through ownerLazy. The extras and factory fall back to empty extras
     * and this fragment's default factory when the owner does not provide them.
     */
    val stateViewModel: TagFilterViewModel by createViewModelLazy(
        TagDetailViewModel3::class,
        { ownerLazy.value.viewModelStore },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Read only when stateViewModel is first used, which happens after construction, so it is
     * already initialized even though it is declared below that delegate.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) {
        this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FourCellsBinding.inflate(inflater).apply {
            binding = this
            // Lets data-bound expressions in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        AppContainer.inject(this, view)

        // Both collectors stop when the view is destroyed, matching the binding's lifetime.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel.orderFlow.collect(TagDetailStateCollector(this@TagDetailFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel.filterFlow.collect(ViewEventCollector(this@TagDetailFragment, 8))
        }
        stateViewModel.clearFilters()
    }

}

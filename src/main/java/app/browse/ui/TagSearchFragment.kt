/*
 * Hosts the tag search screen and owns its view model and six list adapters. The view model comes
 * from createViewModelLazy, with its store, extras and factory all drawn from one owner resolved
 * through OwnerSupplierLambda. Each adapter is a lazy backed by a SearchLazyProvider with an id
 * from 3 to 8. On view creation the fragment starts two collectors in the view lifecycle scope and
 * a filter emitter in the view model's scope. The binding is set in onCreateView and cleared in
 * onDestroyView.
 */
package app.browse.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.TagSearchBaseBinding
import app.lorvarix.common.ServerProvider
import app.browse.OwnerSupplierLambda
import app.tagsearch.TagSearchFilterEmitter
import app.tagsearch.TagSearchViewModel
import app.tagsearch2.SectionListAdapter
import app.tagsearch2.TagFilterAdapter
import app.tagsearch2.TagListAdapter
import app.tagsearch2.TagSearchComicAdapter
import app.billing.ViewModelStoreProducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TagSearchFragment : InjectableSearchFragment() {

    var binding: TagSearchBaseBinding? = null
    lateinit var server: ServerProvider
    var primaryJob: Job? = null
    var secondaryJob: Job? = null
    val viewModelLazy: Lazy<TagSearchViewModel>
    internal val includeGroupFilterAdapter: Lazy<SectionListAdapter>
    val excludeGroupFilterAdapter: Lazy<TagFilterAdapter>
    internal val includeTagAdapter: Lazy<TagListAdapter>
    internal val excludeTagAdapter: Lazy<TagListAdapter>
    val comicAdapter: Lazy<TagSearchComicAdapter>
    val comicFooterAdapter: Lazy<RecyclerView.Adapter<*>>

    init {
        val ownerProducer = OwnerSupplierLambda(this, 19)
        // NONE skips locking, so reading this lazy from two threads at once may build the owner
        // more than once.
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            OwnerSupplierLambda(ownerProducer, 20)
        )
        viewModelLazy = createViewModelLazy(
            TagSearchViewModel::class,
            ViewModelStoreProducer(ownerLazy, 15),
            ViewModelExtrasProvider(ownerLazy as Lazy<ViewModelStoreOwner>),
            ViewModelFactoryLambda(this, ownerLazy)
        )
        includeGroupFilterAdapter = lazy(SearchLazyProvider(this, 3)) as Lazy<SectionListAdapter>
        excludeGroupFilterAdapter = lazy(SearchLazyProvider(this, 4)) as Lazy<TagFilterAdapter>
        includeTagAdapter = lazy(SearchLazyProvider(this, 5)) as Lazy<TagListAdapter>
        excludeTagAdapter = lazy(SearchLazyProvider(this, 6)) as Lazy<TagListAdapter>
        comicAdapter = lazy(SearchLazyProvider(this, 7)) as Lazy<TagSearchComicAdapter>
        comicFooterAdapter = lazy(SearchLazyProvider(this, 8)) as Lazy<RecyclerView.Adapter<*>>
    }

    val viewModel: TagSearchViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with an inflater from the fragment's context rather than the one passed in
        val binding = TagSearchBaseBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        // With the view lifecycle as owner, the binding's LiveData expressions stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Nulling the binding before super drops the view references as the view is torn down, and
        // any code that reads binding after this must handle null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch { collectScreenState() }

        viewLifecycleOwner.lifecycleScope.launch { collectEvents() }

        val vm = viewModel
        // viewModelScope ties this job to the view model instead of the view, so it keeps running
        // across view recreation until the view model is cleared.
        vm.viewModelScope.launch { TagSearchFilterEmitter(vm)() }
    }
}

package app.search.preview2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.SearchPreviewTagsBinding
import app.home.FunctionObserverWrapper
import app.viewmodel.ViewModelProducer
import app.menu.FragmentIdsProvider as BackStackEntryLookup
import app.menu.BackStackEntryProvider
import app.menu.FragmentViewModelFactoryProvider
import app.query.SearchViewModel
import app.comic.loader.SearchViewModel as ComicSearchViewModel
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.comics.R

class SearchPreviewFragment: HiltFragment() {

    private var binding: SearchPreviewTagsBinding? = null

    /**
     * Both ids name the search graph (search_navigation, the graph SearchFragment and the result screens share). The entry is only looked up on first view-model
     * access.
     */
    private val backStackEntry =
        lazy(BackStackEntryLookup(fragment = this, R.id.search_navigation, R.id.search_navigation))

    /**
     * The store and extras come from the search back stack entry, so this view model lives with
     * that entry and not with this fragment.
     */
    private val queryViewModel by createViewModelLazy(
        viewModelClass = SearchViewModel::class,
        storeProducer = BackStackEntryProvider(backStackEntry, 1),
        extrasProducer = BackStackEntryProvider(backStackEntry, 0),
        factoryProducer = FragmentViewModelFactoryProvider(fragment = this)
    )

    private val previewViewModel by createViewModelLazy(
        viewModelClass = ComicSearchViewModel::class,
        storeProducer = ViewModelProducer(fragment = this, 8)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            LayoutInflater.from(context)
                .run { SearchPreviewTagsBinding.inflate(this, container, false) }
                .apply { setLifecycleOwner(viewLifecycleOwner) }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so this fragment does not hold the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle owner so no updates arrive after onDestroyView.
        previewViewModel.result.observe(
            viewLifecycleOwner,
            FunctionObserverWrapper({ result: Any? -> showTags(result) }, 15)
        )
    }

    /**
     * The preview result is the (tags, comics) pair the search preview request gives; this screen
     * lists its tags. No result (cleared before each search) empties the list.
     */
    private fun showTags(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val tags = ((result as? Pair<*, *>)?.first as? List<Tag>).orEmpty()
        binding?.listView?.adapter = SearchTagsAdapter(viewLifecycleOwner, queryViewModel, tags)
    }
}

package com.lorvarix.comics.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.navigation.navGraphViewModels
import app.binding.TextInputToolbarBinding
import app.collections3.safeOnBackPressed
import app.fragment2.AnimationFragment
import app.main.fragments.MainFragment
import app.menu.ToolbarMenuProvider
import app.query.SearchViewModel
import app.search.HiltSearchFragment
import app.search.SearchEditorActionListener
import app.search.SearchQueryHandler
import app.search.SearchTextWatcher
import androidx.lifecycle.MutableLiveData
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : HiltSearchFragment() {

    // Shared with the other screens of the search navigation graph
    val searchViewModel: SearchViewModel by navGraphViewModels(R.id.search_navigation) {
        // The graph-scoped ViewModel is built with this fragment's default factory.
        defaultViewModelProviderFactory
    }
    // A plain Boolean holder (an obfuscated generic class in the source); nothing reads it yet.
    val searchHistory = MutableLiveData<Boolean>()
    /**
     * Lazy so that one watcher instance is both added and later removed.
     */
    val textWatcher = lazy { SearchTextWatcher(this) }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: TextInputToolbarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TextInputToolbarBinding
            .inflate(LayoutInflater.from(context), container, false)
            .apply {
                setViewModel(searchViewModel)
                // Tied to the view lifecycle so binding observers stop when the view is destroyed,
                // not when the fragment is.
                lifecycleOwner = viewLifecycleOwner
            }
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // The listener is removed before the binding is cleared, because the input cannot be
        // reached afterwards.
        binding?.searchInput
                ?.removeTextChangedListener(textWatcher.value)

        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle and RESUMED: the menu shows only while the fragment is
        // resumed and is dropped when the view is destroyed.
        requireActivity().addMenuProvider(
                ToolbarMenuProvider(onHomeClickCallback = { requireActivity().onBackPressedDispatcher.onBackPressed() }),
                viewLifecycleOwner, Lifecycle.State.RESUMED)

        binding?.toolbar?.let {
            setToolbar(it)
            getActionBar()
            ?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }

        // message is the submitted query, posted once the search is started (history saved).
        searchViewModel
                .message
                .observe(viewLifecycleOwner) {
                    // Any new search result takes focus off the input.
                    binding?.searchInput?.clearFocus()
                }

        // A submitted query is logged and opens the results (SearchQueryHandler kind 0). The first
        // call only replays the query already held (e.g. on return from the results), so it is skipped;
        // otherwise coming back would open the results again.
        var replayed = false
        searchViewModel.message.observe(viewLifecycleOwner) { query ->
            if (replayed) SearchQueryHandler(this, 0)(query) else replayed = true
        }

        binding
        ?.searchInput
        ?.apply {
            addTextChangedListener(textWatcher.value)
            setOnEditorActionListener(SearchEditorActionListener(this, this@SearchFragment))
        }


        // commitNow places both children synchronously. An IllegalArgumentException, such as a
        // missing container view, leaves the screen.
        try {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container_animation, AnimationFragment())
                .commitNow()

            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container_serch, MainFragment())
                .commitNow()
        } catch (e: IllegalArgumentException) {
            activity?.onBackPressedDispatcher?.safeOnBackPressed()
        }
    }
}

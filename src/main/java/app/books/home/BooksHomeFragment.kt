/*
 * Shows a books home screen whose binding is driven by a genre view model shared with the parent
 * fragment, while a separate BookListViewModel lives in this fragment's own store. onCreateView
 * inflates the binding and attaches the shared view model. onViewCreated then adds a toolbar menu
 * provider that is active only while resumed, collects the shared genres through an
 * ObserveBooksStateJob on the view lifecycle scope, and wires the error view's action.
 * onDestroyView drops the binding, so every later use of it goes through safe calls.
 */
package app.books.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.ProductListBinding3 as BooksHomeFragmentBinding
import app.genre.BookListViewModel
import app.genre.GenreViewModel
import app.genre.DefaultGenreViewModel
import app.listener.MenuListener
import app.lorvarix.common.LocaleSettings
import app.menu.ToolbarMenuProvider
import app.clock.Clock
import kotlinx.coroutines.launch

class BooksHomeFragment : InjectableFragmentDelegating() {
    lateinit var menuListener: MenuListener
    lateinit var localeSettings: LocaleSettings
    private val subscriptions = Clock()
    /**
     * Non-null only between onCreateView and onDestroyView; clearing it keeps the destroyed view
     * hierarchy from being held.
     */
    var binding: BooksHomeFragmentBinding? = null

    /**
     * The hosting PageFragment's, so the genres it loads and the genre it picks are this one's.
     */
    @JvmField
    val genreViewModel: Lazy<GenreViewModel> = createViewModelLazy(
        viewModelClass = DefaultGenreViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore },
        extrasProducer = { requireParentFragment().defaultViewModelCreationExtras },
        factoryProducer = { requireParentFragment().defaultViewModelProviderFactory }
    )

    /**
     * Scoped to this fragment's own store, unlike genreViewModel, so it is not shared with the
     * parent.
     */
    val contentViewModel: BookListViewModel by createViewModelLazy(
        viewModelClass = BookListViewModel::class,
        storeProducer = { viewModelStore }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = BooksHomeFragmentBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).also { binding = it }.apply {
            // Lets the layout's bindings observe data only while the view lifecycle is alive.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(genreViewModel.value)
        }

        return newBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MenuHost).addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = { genreViewModel.value }),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        viewLifecycleOwner.lifecycleScope.launch {
            ObserveBooksStateJob(this@BooksHomeFragment).run()
        }

        // The error view's action runs the retry of the shared view model's current error.
        binding?.errorView?.setOnActionClickListener { BackOrRetryAction(this, 1).invoke() }
        // Hidden but still taking its layout space, unlike GONE.
        binding?.loadingEmpty?.visibility = View.INVISIBLE
    }
}

/*
 * Shows the books-home contents held by a genre view model that belongs to an outer fragment.
 * onCreateView inflates the binding and ties it to the view lifecycle, and onDestroyView clears
 * it. In between, onViewCreated collects the view model's contents and hands each value to a new
 * BooksHomeBinder for this fragment.
 */
package app.hilt4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import app.binding.InventoryGroupBinding
import app.books.home.Holder
import app.lorvarix.common.ServerProvider
import app.genre.GenreViewModel
import app.genre.DefaultGenreViewModel
import com.lorvarix.library.data.core.book.BooksHomeContents
import app.ui.support.repeatOnLifecycleStateFlow
import javax.inject.Inject

class BannerFragment : HiltBaseFragment(), Holder {
    @Inject
    lateinit var contentCDNUrlProvider: ServerProvider

    /**
     * Only non-null while the view exists, so every reader must handle null.
     */
    internal var binding: InventoryGroupBinding? = null
    /**
     * Scoped to the store of the page that holds the parent container (the one that loads the
     * contents), so this fragment shares its instance; requireParentFragment throws if this fragment is not nested.
     */
    private val genreViewModel: GenreViewModel by createViewModelLazy(
        DefaultGenreViewModel::class,
        { requireParentFragment().requireParentFragment().viewModelStore }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InventoryGroupBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).apply {
            // Lets data-bound expressions follow the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding views that are already destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repeatOnLifecycleStateFlow(Lifecycle.State.CREATED, genreViewModel.contents) {
            // Each emitted value, null included, is cast, so a non-null value of another type
            // would throw.
            BooksHomeBinder(this).bind(it as BooksHomeContents?)
        }
    }
}

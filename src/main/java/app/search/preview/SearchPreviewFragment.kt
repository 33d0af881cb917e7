/*
 * Hosts the search preview list: it inflates a recycler layout and keeps that binding only between
 * onCreateView and onDestroyView. The query view model is shared across the search navigation
 * graph, while the preview view model belongs to this fragment.
 */
package app.search.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.binding.RecyclerBinding
import app.lorvarix.common.ServerProvider
import app.preview.PreviewViewModel
import app.query.SearchViewModel
import com.lorvarix.comics.R
import javax.inject.Inject

class SearchPreviewFragment : HiltFragment() {

    var binding: RecyclerBinding? = null

    @Inject
    lateinit var server: ServerProvider

    private val queryViewModel by (navGraphViewModels<SearchViewModel>(
        navGraphId = R.id.search
    ))

    private val previewViewModel by viewModels<PreviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerBinding.inflate(
        LayoutInflater.from(context),
        container,
        false
    ).apply {
        binding = this
        // Binding expressions follow the view's lifecycle, not the fragment's.
        lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onDestroyView() {
        // Cleared before super, so the destroyed view hierarchy is not held any longer; any code
        // that uses binding must allow for null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors are observed with the view lifecycle owner, so observation stops when the view is
        // destroyed.
        previewViewModel.error.observe(viewLifecycleOwner, view::error)
    }

}

package app.browse.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.binding.TripleImageBinding
import app.tagsearch.TagSearchViewModel
import app.common.AppContainer
import kotlinx.coroutines.launch

class SearchFragment2 : InjectableBottomSheet() {

    var binding: TripleImageBinding? = null
    val viewModel: Lazy<TagSearchViewModel> = createViewModelLazy(
        TagSearchViewModel::class,
        { requireParentFragment().viewModelStore }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent view
        val bp4 = TripleImageBinding.inflate(inflater)
        binding = bp4
        return bp4.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppContainer.inject(this, view)

        // Both collectors use the view's lifecycleScope, not the fragment's. They run until the
        // view is destroyed, and each onViewCreated launches a fresh pair.
        viewLifecycleOwner.lifecycleScope.launch(block = StateCollector(this))

        viewLifecycleOwner.lifecycleScope.launch(block = InitializingCollector(this))
    }
}

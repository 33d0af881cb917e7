/*
 * A fragment that lists tags taken from the search view model's history state. It inflates a
 * SimpleListBinding in onCreateView. Once the view exists, it observes historyState with a kind-0
 * TagClickHandler, which fills the list with an adapter. The binding is cleared in onDestroyView,
 * so handlers that run later find it null.
 */
package app.tag2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.SimpleListBinding
import app.pribeto.SearchViewModel
import app.home.FunctionObserverWrapper
import app.viewmodel.ViewModelProducer

class TagSearchFragment : HiltFragment() {

    var binding: SimpleListBinding? = null

    val viewModel by createViewModelLazy(SearchViewModel::class, ViewModelProducer(this, 14))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SimpleListBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the destroyed view is no longer referenced.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner stops updates when the view is destroyed, which matches the
        // lifetime of the binding.
        viewModel.historyState.observe(viewLifecycleOwner, FunctionObserverWrapper(TagClickHandler(this, 0), 20))
    }
}

package ranking

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.binding.LinearContainerBinding
import comic.ranking.RankingViewModel
import comic.ranking.RankingViewModel2
import comic.ranking.RankingUiState2
import kotlinx.coroutines.flow.StateFlow
import comic.ranking.CloseEmitter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.common.AppContainer

class ComicDialogFragment : InjectableBottomSheet() {

    /**
     * The ranking list's ViewModel: SearchFragment2 shows this sheet on its child fragment
     * manager and holds it in its own store under the RankingViewModel2 key, so the sheet shares
     * it with the list and it outlives the sheet.
     */
    val viewModel: RankingViewModel2 by createViewModelLazy(
        RankingViewModel2::class,
        { requireParentFragment().viewModelStore }
    )

    var binding: LinearContainerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the returned root is attached to the sheet by the fragment.
        return LinearContainerBinding.inflate(inflater, null, false).also { b ->
            binding = b
            b.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The shared ViewModel survives the sheet, so its current results cache is cleared on
        // every dismissal.
        // (clearCurrentResultsCache is declared nowhere: the view model's uncalled CloseEmitter
        // is its dismissal step, posting CloseEvent to the ranking screen.)
        viewModel.viewModelScope.launch(block = CloseEmitter(viewModel as RankingViewModel))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops with the view lifecycle, and each new rankingItems value rebinds
            // every binding expression.
            viewModel.rankingItems.collectLatest {
                binding?.invalidateAll()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // One row per year of the list's state (SuggestionChipsCollector).
            (viewModel.uiState as StateFlow<RankingUiState2>).collect(SuggestionChipsCollector(this@ComicDialogFragment)::collect)
        }
        AppContainer.inject(this, view)
    }
}

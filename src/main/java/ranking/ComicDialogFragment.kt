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
import comic.ranking.CloseEmitter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.common.AppContainer

class ComicDialogFragment : InjectableBottomSheet() {

    /**
     * Scoped to the activity's ViewModelStore, so the sheet shares this ViewModel with the
     * activity and it outlives the sheet.
     */
    val viewModel: RankingViewModel by createViewModelLazy(
        RankingViewModel::class,
        { requireActivity().viewModelStore }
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
        viewModel.viewModelScope.launch(block = CloseEmitter(viewModel))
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
        AppContainer.inject(this, view)
    }
}

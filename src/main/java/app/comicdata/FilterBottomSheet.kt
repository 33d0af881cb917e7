/*
 * A dialog that lets the user pick the Comic or Hidden filter of the download list. It takes
 * LibraryViewModel from its parent fragment's ViewModelStore, with ViewModelExtrasProvider and
 * ViewModelFactoryProvider supplying the creation extras and factory. As a result it works on the
 * same instance as DownloadListFragment and has to be shown from a child fragment manager. Picking
 * a row sends ChangeFilter only if the filter differs, and the sheet closes either way.
 */
package app.comicdata


import com.lorvarix.comics.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import app.download.model.ComicFilter
import app.common.AppContainer
import app.selection.ChangeFilter

class FilterBottomSheet : HiltDialogFragment() {

    /**
     * The owner is resolved lazily, on the first read of viewModel, because requireParentFragment
     * throws while the sheet has no parent.
     */
    val viewModel: LibraryViewModel by run {
        val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
        createViewModelLazy(
            LibraryViewModel::class,
            { ownerLazy.value.viewModelStore },
            ViewModelExtrasProvider(ownerLazy),
            ViewModelFactoryProvider(this, ownerLazy),
        )
    }

    var binding: BottomSheetFilterBinding? = null

    /**
     * Each failed lookup leaves run with missingId naming it; the text view is checked but not
     * kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.bottom_sheet_filter, container, false)
        // The id of the view being looked up, reported if it is missing.
        var missingId = 2131362882
        run {
            val comicCheck = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?: return@run
            missingId = 2131362883
            val comicLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = 2131362890
            val hiddenCheck = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?: return@run
            missingId = 2131362891
            val hiddenLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = 2131362894
            ViewBindings.findChildViewById<MaterialTextView>(root, missingId) ?: return@run
            binding = BottomSheetFilterBinding(root as ConstraintLayout, comicCheck, comicLayout, hiddenCheck, hiddenLayout)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContainer.inject(this, view)

        // Read once, so the check marks don't follow filter changes made while the sheet is open.
        val currentFilter = viewModel.uiState.value.filter

        binding?.run {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE: only the active filter's check shows, and
            // the other keeps its space.
            comicCheck.visibility = if (currentFilter != ComicFilter.Comic) 4 else 0
            hiddenCheck.visibility = if (currentFilter != ComicFilter.Hidden) 4 else 0
        }

        binding?.run {
            comicLayout.setOnClickListener {
                applyFilter(ComicFilter.Comic)
            }
            hiddenLayout.setOnClickListener {
                applyFilter(ComicFilter.Hidden)
            }
        }
    }

    fun applyFilter(filter: ComicFilter) {
        if (viewModel.uiState.value.filter != filter) {
            viewModel.handleAction(ChangeFilter(filter))
        }
        // Closes even when the filter didn't change; the state-loss variant doesn't throw if state
        // was already saved.
        dismissAllowingStateLoss()
    }
}

/*
 * A bottom sheet where the recents filter (All, Free) and order (History, Updates, Title) are
 * picked. Its own filter view model emits the current preference. Each emission marks the matching
 * rows as selected, pushes the preference to the RecentsViewModel2 in the parent fragment's store,
 * binds it, and closes the sheet once a different preference object arrives. Rows pass taps to
 * RecentsOptionClickListener with an index from 0 to 4.
 */
package app.fragment3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.RecentsBinding
import app.lorvarix.common.LocaleSettings
import app.common.AppContainer
import app.recents.RecentsFilterViewModel
import app.recents.RecentsViewModel
import app.recents.RecentsViewModel2
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageFragment : HiltBaseDialogFragment() {
    private var binding: RecentsBinding? = null
    /** The preference the sheet shows; one that a pick stores in its place closes the sheet. */
    private var shown: RecentsPreference? = null
    @Inject
    lateinit var locale: LocaleSettings
    /**
     * Created as RecentsViewModel in this dialog's own store and typed as RecentsFilterViewModel;
     * its recents LiveData drives everything below.
     */
    val viewModel: RecentsFilterViewModel by viewModels<RecentsViewModel>()

    /**
     * The recents list's own (RecentsFragment shows this sheet as its child, in its store), which takes the
     * stored preference.
     */
    private val recentsViewModel by createViewModelLazy(
        RecentsViewModel2::class,
        {
            requireParentFragment().viewModelStore
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so the root gets no layout params from a container; the
        // binding is kept for onViewCreated.
        return RecentsBinding.inflate(inflater, null, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContainer.inject(this, view)
        // This local shadows the nullable field, so the observer below captures a non-null
        // binding.
        val binding = requireNotNull(binding) { "View binding is not initialized." }
        // Fails fast when the locale has not been injected yet.
        locale
        viewModel.recents.observe(viewLifecycleOwner, Observer<Any?> { value ->
            val preference = value as RecentsPreference?
            binding.firstLayout.isSelected = preference?.filter == RecentsPreference.Filter.All
            binding.secondLayout.isSelected = preference?.filter == RecentsPreference.Filter.Free
            binding.thirdLayout.isSelected = preference?.order == RecentsPreference.Order.History
            binding.fifthLayout.isSelected = preference?.order == RecentsPreference.Order.Updates
            binding.fourthLayout.isSelected = preference?.order == RecentsPreference.Order.Title
            // Every non-null emission, including the first one after reload, is pushed to the
            // list's view model; a null one is not.
            preference?.let { recentsViewModel.applyPreference(it, true) }
            binding.setRecentsPreference(preference)
            // Compared by reference: the first emission only records shown, a repeat of the same
            // object keeps the sheet open, and a new object, such as one stored after a tap,
            // closes it. A null emission resets shown, so the next non-null one counts as first
            // again.
            if (shown != null && preference != null && preference !== shown) dismiss()
            shown = preference
        })
        binding.firstLayout.setOnClickListener(RecentsOptionClickListener(this, 0))
        binding.secondLayout.setOnClickListener(RecentsOptionClickListener(this, 1))
        binding.thirdLayout.setOnClickListener(RecentsOptionClickListener(this, 2))
        // Index 3 goes to fifthLayout and index 4 to fourthLayout, which matches the Updates and
        // Title checks above.
        binding.fifthLayout.setOnClickListener(RecentsOptionClickListener(this, 3))
        binding.fourthLayout.setOnClickListener(RecentsOptionClickListener(this, 4))
        // Called after the observer is attached, so any emission it triggers reaches the selection
        // and dismiss logic.
        viewModel.reload()
    }
}

/*
 * Shows a rental-finished message stating the rental period in whole days. The period comes from
 * the ComicEpisodes held as the first element of the shared view model's dialogState pair, and a
 * debounced button click closes the dialog.
 */
package app.episodes

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.binding.ButtonTextBinding
import app.viewmodel4.findParentOfClass
import app.comic.episodes.ComicEpisodesViewModel2
import kotlinx.coroutines.flow.debounce
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.ceil
import app.ui.outcome.BaseDialogFragment

@AndroidEntryPoint
class RentalDialog : BaseDialogFragment() {

    /**
     * Scoped to the episode list's ViewModelStore (EpisodeListFragment2, as WaitForFreeDialog's), so it shares
     * dialogState with the screen that opened the dialog.
     */
    private val viewModel by createViewModelLazy(ComicEpisodesViewModel2::class, { findParentOfClass(EpisodeListFragment2::class).viewModelStore })

    private var binding: ButtonTextBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        // Must run before the dialog's content view is set, which happens after onCreateDialog
        // returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The layout's first binding pass (which clears the title and the button's listener) runs here, before
        // onViewCreated sets them.
        binding = ButtonTextBinding
            .inflate(inflater, container, false)
            .also { it.lifecycleOwner = viewLifecycleOwner; it.executePendingBindings() }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped so that no view references remain after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null state, comic, rental properties or rentalPeriod counts as 0 days. Otherwise the
        // milliseconds are divided by 86,400,000 and rounded up: 129,600,000 ms (36 h) gives 1.5,
        // shown as 2 days, and exactly 86,400,000 ms gives 1 day.
        binding?.titleView?.also { titleText ->
            ((viewModel.dialogState.value as Pair<*, *>?)?.first as ComicEpisodes?)?.comic?.rentalProperties?.rentalPeriod.let { duration ->
                getString(R.string.rental_finished_message, ceil((duration ?: 0L).toFloat() / (24f * 60f * 60f * 1000f)).toInt()).also {
                    titleText.text = it
                }
            }
        }

        // debounce(1000) emits only after a second with no further click, so dismiss follows the
        // last tap by one second, and collection stops with the view lifecycle.
        binding?.button?.clicks()
            ?.debounce(1000)
            ?.onEach { dismiss() }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)

    }

}

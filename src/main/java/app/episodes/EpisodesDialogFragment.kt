/*
 * Shows an untitled two-button dialog that cannot be cancelled and whose view model lives in the
 * store of the parent EpisodeViewerFragment. The binding is created in onCreateView, wired in
 * onViewCreated and dropped in onDestroyView. Button clicks are collected in the view lifecycle
 * scope, so they stop when the view is destroyed.
 */
package app.episodes

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.binding.ButtonBarBinding
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import app.comic6.EpisodeViewModel
import app.viewmodel4.findParentOfClass
import app.viewer2.EpisodeViewerFragment
import app.flow.throttleFirst
import app.flow.clicks
import app.ui.outcome.BaseDialogFragment

class EpisodesDialogFragment : BaseDialogFragment() {

    private var binding: ButtonBarBinding? = null

    /**
     * The store is looked up through findParentOfClass, so this dialog and that parent fragment
     * share one EpisodeViewModel instance. It must not be read before the dialog is attached under
     * such a parent.
     */
    @JvmField
    val viewModel = createViewModelLazy(EpisodeViewModel::class, { findParentOfClass(EpisodeViewerFragment::class).viewModelStore })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // This is set on the fragment rather than on the dialog, so back presses and outside
            // touches do not dismiss it.
            this@EpisodesDialogFragment.isCancelable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonBarBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst(1000L) passes the first click and drops any more clicks within the next
        // second, so a double tap runs the close or confirm action once.
        binding?.leftButton?.let { leftButton ->
            TransformFlow(leftButton.clicks().throttleFirst(1000L), CloseDialogAction(this, null), 5)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.rightButton?.let { rightButton ->
            TransformFlow(rightButton.clicks().throttleFirst(1000L), ConfirmDialogAction(this, null), 5)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
